package com.bumptech.glide;

/**
 * Outcome of the save dialog (a saved image or the failure), under the shrunk build's name and
 * package; SaveImageRequest and ImageFailureResult are its cases.
 */
public abstract class c_2 {
}
