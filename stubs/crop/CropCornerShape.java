// Stand-in under a readable invented name: a Glide engine piece (glide 4.16.0) that app.pool.ResourcePool's
// kind-10 constructor only stores (its callers name no member of it).
package crop;

public interface CropCornerShape {
}
