// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
package io.rong.imkit;

/** A plug-in of the chat input bar. */
public interface IExtensionModule {
}
