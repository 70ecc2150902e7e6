package companions;

/**
 * The companion of the adapters' row-type enums and of the crop's Rotation; it holds nothing.
 */
public final class CompanionHelper {
}
