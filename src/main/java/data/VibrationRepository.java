package data;

import com.miretra.claptofindmyphone.findmyphone.R;

import java.util.List;

/** The vibrations to choose from; a vibration's id is its index here. */
public final class VibrationRepository {
	/**
	 * Ids are indexes here: reordering changes what stored ids mean. The default id 0 is the first
	 * vibration.
	 */
	public static final List<Vibration> vibrations = List.of(
			new Vibration(R.string.vibration_default),
			new Vibration(R.string.vibration_strong),
			new Vibration(R.string.vibration_heartbeat));

	private VibrationRepository() {
	}

	public static final class Vibration {
		/** String resource of the vibration's name. */
		public final int name;

		public Vibration(int name) {
			this.name = name;
		}
	}
}
