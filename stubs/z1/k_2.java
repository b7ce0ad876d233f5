// Stand-in for Glide's package-private Poolable (shrunk z1.k), the item type of a key pool.
package z1;

public interface k_2 {
}
