// Stand-in for the sealed channel of a peer session.
package unnamed;

import org.json.JSONObject;

public class SecureChannel {
    public PeerIdentity remoteIdentity;
    public PeerIdentity localIdentity;
    public JSONObject credential;
    public JSONObject peerOffer;
    public byte[] transcriptHash;

    public void requireReady() {}

    public void requireFresh() {}

    public String seal(String label, byte[] plaintext) {
        return null;
    }
}
