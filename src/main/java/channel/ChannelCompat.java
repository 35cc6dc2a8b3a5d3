package channel;

// Notification channels (API 26+) need nothing set up before ChannelFactory creates one.
public class ChannelCompat {

    /**
     * Does nothing, so callers may call it any number of times.
     */
    public static void ensureInit() {
    }
}
