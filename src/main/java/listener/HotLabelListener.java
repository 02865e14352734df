package listener;

/** A hot search label was tapped. */
public interface HotLabelListener {
    void onGMallHotLabelClick(String label);
}
