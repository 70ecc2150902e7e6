/*
 * Consent outcome; ConsentHolder sets UNSPECIFIED when consent is required, otherwise
 * PERSONALIZED.
 */
package consent;

public enum CropMode {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNSPECIFIED
}
