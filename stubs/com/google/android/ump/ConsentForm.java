/*
 * Stand-in for the consent SDK's consent form (the consent service is not rebuilt here); the
 * stand-in never loads one.
 */
package com.google.android.ump;

/**
 * Declares no show method, unlike the consent SDK's form, which shows itself over an activity.
 */
public interface ConsentForm {
}
