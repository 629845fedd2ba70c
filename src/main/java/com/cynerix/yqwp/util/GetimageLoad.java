package com.cynerix.yqwp.util;

/**
 * Image loader holder: FragmentAddPicture only declares a field of this type and calls nothing on it.
 */
public class GetimageLoad {
}
