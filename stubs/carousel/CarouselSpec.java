/*
 * Stand-in for a Material carousel's keyline spec under its shrunk name.
 */
package carousel;

public final class CarouselSpec {
}
