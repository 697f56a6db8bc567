package sharing;

/**
 * The social SDK's request adapter the app registers at start (ShareConfig): the platforms of
 * this version make no request of their own (shares go out through ShareReporter's intents).
 */
public class ShareRequestAdapter {
}
