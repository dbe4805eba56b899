// Stand-in for Glide's Resource.
package unnamed;

public interface ResourceHandle {
    int getSize();

    Class getResourceClass();

    Object get();

    void recycle();
}
