package me.yokeyword.fragmentation;

/**
 * Stand-in for the Fragmentation library: only the members this app calls.
 * A fragment that SupportActivity and SupportFragment can load, start and ask about back presses.
 */
public interface ISupportFragment {
    /** Returns true when the fragment has handled the back press itself. */
    boolean onBackPressedSupport();

    void onSupportVisible();

    void onSupportInvisible();
}
