// Stand-in for OkHttp's CookieJar: plain declaration, only unreached code uses it.
package unnamed;

import java.util.List;

public interface di8 {
    void j(ox3 url, List list);

    List r(ox3 url);
}
