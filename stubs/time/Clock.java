// Stand-in under a readable invented name: a Glide 4.16.0 engine piece that app.pool.ResourcePool's kind-10
// constructor only stores beside the resource listener (crop.EventNotifier) and crop.CropCornerShape; its
// callers name no member of it, so which one it is cannot be told from them.
package time;

public interface Clock {
}
