// Stand-in for Compose's internal, renamed: a context menu's popup position provider.
package unnamed;

public interface b19 {
    a19 R();

    long l(lt4 coordinates);

    gg7 o(lt4 coordinates);
}
