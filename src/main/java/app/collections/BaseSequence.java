/*
 * Declares nothing of its own; it only places SequenceFunctions under an abstract type that
 * CollectionUtilsKt extends.
 */
package app.collections;

import sequences.SequenceFunctions;

public abstract class BaseSequence extends SequenceFunctions {
}
