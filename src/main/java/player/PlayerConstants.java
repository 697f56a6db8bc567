package player;

/** The live player's settings. */
public final class PlayerConstants {
    private PlayerConstants() {
    }

    /** Values used when the live gives none. */
    public static final class Defaults {
        /** Milliseconds of stream buffered before playback starts (the Aliyun player's own default). */
        public static final int startBufferDuration = 500;

        private Defaults() {
        }
    }
}
