package companions;

/**
 * The companion of the adapters' row-type enums; it holds nothing.
 */
public final class CompanionHelper {
}
