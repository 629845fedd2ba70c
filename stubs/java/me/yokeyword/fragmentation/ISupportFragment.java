package me.yokeyword.fragmentation;

/**
 * Stand-in for the Fragmentation library: only the members this app calls.
 * A fragment that SupportActivity can load.
 */
public interface ISupportFragment {
}
