// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
// The short-video plug-in of the input bar; the stand-in chat screen takes text only, so it adds nothing there.
package io.rong.sight;

import io.rong.imkit.IExtensionModule;

public class SightExtensionModule implements IExtensionModule {
}
