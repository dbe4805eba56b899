// Stand-in for one peer's identity.
package unnamed;

import org.json.JSONObject;

public class PeerIdentity {
    public JSONObject publicKey;
    public String realm;
    public String membership;
    public String peerId;
}
