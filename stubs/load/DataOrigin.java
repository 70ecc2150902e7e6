/*
 * Stand-in for Glide's data source under its shrunk name, as the merged fetch callbacks read it.
 */
package load;

public enum DataOrigin {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
