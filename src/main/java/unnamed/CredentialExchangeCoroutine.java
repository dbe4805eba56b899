/*
 * Suspend lambda that runs one of three session operations against the SessionRegistry of a
 * CredentialStore, chosen by kind. Kind 0 seals an encrypted request built from the payload's JSON
 * op and records its id as pending. Kind 1 moves a pending id to the completed list. Any other
 * kind validates a signed peer offer token; on success it stores a transcript hash and the offer
 * on the channel and returns a sealed ready message. invoke and create build a fresh instance with
 * the same store, identity, payload and kind, and invokeSuspend does all the work without
 * suspending.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CredentialExchangeCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final CredentialStore store;
    public final String identity;
    public final String payload;
    /**
     * Selects the branch in invokeSuspend: 0 sends a request, 1 acknowledges one, and anything
     * else checks an offer; create maps every value other than 0 and 1 to 2.
     */
    public final int kind;

    public CredentialExchangeCoroutine (CredentialStore store, String identity, String payload, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.store = store;
        this.identity = identity;
        this.payload = payload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.kind;
            // Starts true; a branch clears it when a precondition fails and hands it to
            // checkState.
            boolean valid = true;
            String payload = this.payload;
            String identity = this.identity;
            CredentialStore store = this.store;
            switch (kind) {
                case 0: {
                    // obj is the resume value; throwOnFailure rethrows it if it carries a failure,
                    // before any session is touched.
                    ResultKt.throwOnFailure(obj);
                    SessionRegistry registry = CredentialStore.registryOf(store);
                    identity.getClass();
                    payload.getClass();
                    PeerSession trackerMut = registry.session(identity);
                    Map pending = trackerMut.pendingRequests;
                    SecureChannel channel = trackerMut.channel;
                    channel.requireReady();
                    // The op name is read from the payload JSON. A payload that is not a JSON
                    // object with a string op makes org.json throw JSONException, which reaches
                    // the catch below.
                    String str = new JSONObject(payload).getString("op");
                    // checkState gets true only when the session is ready, fewer than 64 requests
                    // are pending and op is in ALLOWED_OPS; for example, a ready session with 64
                    // pending requests gives false.
                    Collections2.checkState(!trackerMut.ready || pending.size() >= 64 || !SessionRegistry.ALLOWED_OPS.contains(str) ? false : valid);
                    Pair[] response = new Pair[2];
                    Pair[] request = new Pair[2];
                    // A random UUID names each request and serves both as the pending-map key and
                    // as the id in the returned map.
                    String requestId = UUID.randomUUID().toString();
                    requestId.getClass();
                    request[0] = new Pair("id", requestId);
                    Charset charset = Charsets.UTF_8;
                    // The payload is UTF-8 encoded and then passed to Base64Url.encode, which
                    // carries it inside the request object.
                    byte[] publicInput = payload.getBytes(charset);
                    publicInput.getClass();
                    String encoded = Base64Url.encode(publicInput, false);
                    request[1] = new Pair("payload", encoded);
                    // The {id, payload} object is serialized to JSON, UTF-8 encoded and sealed on
                    // the channel under the request label.
                    byte[] bytes = Collections2.toJsonString(Collections2.jsonObjectOf(request)).getBytes(charset);
                    bytes.getClass();
                    String ciphertext = channel.seal("request", bytes);
                    // The id is recorded as pending only after sealing returns, so a seal that
                    // throws leaves the pending map unchanged.
                    pending.put(requestId, str);
                    response[0] = new Pair("id", requestId);
                    response[1] = new Pair("ciphertext", ciphertext);
                    // Returns a two-entry map holding the id and the ciphertext.
                    return MapsKt.mapOf(response);
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    SessionRegistry messStats = CredentialStore.registryOf(store);
                    identity.getClass();
                    payload.getClass();
                    PeerSession gMess = messStats.session(identity);
                    ArrayDeque completed = gMess.completedIds;
                    // Only an id that was pending is moved to completedIds; unknown or repeated
                    // ids change nothing.
                    if (gMess.pendingRequests.remove(payload) != null) {
                        completed.addLast(payload);
                        // completedIds holds at most 256 ids: adding the 257th drops the oldest
                        // from the front.
                        if (completed.size() > 256) {
                            completed.removeFirst();
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    SessionRegistry strings = CredentialStore.registryOf(store);
                    identity.getClass();
                    payload.getClass();
                    SecureChannel remoteTrackerMut = strings.session(identity).channel;
                    PeerIdentity remotePeer = remoteTrackerMut.remoteIdentity;
                    PeerIdentity myPeerData = remoteTrackerMut.localIdentity;
                    JSONObject expectedClaims = remoteTrackerMut.credential;
                    remoteTrackerMut.requireFresh();
                    // An offer is accepted only while the channel has no peerOffer and only if its
                    // UTF-8 form is at most 4096 bytes. A channel that already holds an offer, or
                    // a 5000-byte payload, makes checkState receive false.
                    if (remoteTrackerMut.peerOffer == null) {
                        byte[] bs = payload.getBytes(Charsets.UTF_8);
                        bs.getClass();
                        if (bs.length > 4096) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                    Collections2.checkState(valid);
                    SignedToken token = SignedToken.parse(payload);
                    TokenHeader header2 = token.header;
                    // The header's parameter names must be exactly alg and typ, compared as sets,
                    // so any extra or missing parameter fails.
                    boolean claimTypes = RectUtils.areEqual(header2.params().keySet(), ArraysKt.toSet(new String[]{"alg", "typ"}));
                    String result = null;
                    // The token must use TokenAlgorithm.REQUIRED, carry the expected type string
                    // and verify against the remote peer's public key; if any of these fails,
                    // control goes to the fail call in the else branch.
                    if (claimTypes && RectUtils.areEqual((TokenAlgorithm) header2.algorithm, TokenAlgorithm.REQUIRED)
                            && RectUtils.areEqual(header2.type.value, "acme-remote-desktop-offer-v1")
                            && token.verify(new PublicKeyVerifier(Collections2.decodeKey(remotePeer.publicKey)))) {
                        JSONObject value = new JSONObject(token.payload.toString());
                        long now = System.currentTimeMillis();
                        // Every addressing claim must match the channel: domain matches the stored
                        // credential, realm, membership and to match the local identity, and from
                        // matches the remote peer id.
                        if (RectUtils.areEqual(value.getString("domain"), expectedClaims.getString("domain"))
                                && RectUtils.areEqual(value.getString("realm"), myPeerData.realm)
                                && RectUtils.areEqual(value.getString("membership"), myPeerData.membership)
                                && RectUtils.areEqual(value.getString("from"), remotePeer.peerId)
                                && RectUtils.areEqual(value.getString("to"), myPeerData.peerId)) {
                            String nonce = value.getString("nonce");
                            nonce.getClass();
                            if (Collections2.isValidNonce(nonce)) {
                                // The remaining lifetime must be 1 to 120000 ms. An expiresAt
                                // 90000 ms ahead passes, while one already past or 150000 ms ahead
                                // fails. The stored credential must also not have expired.
                                long range = value.getLong("expiresAt") - now;
                                if (1L <= range && range < 120001L && expectedClaims.getLong("expiresAt") > now) {
                                    JSONObject jsonObject = value.getJSONObject("ephemeral");
                                    jsonObject.getClass();
                                    Collections2.decodeKey(jsonObject);
                                    // Exactly these eight claims are copied into a new JSON
                                    // object, dropping any other fields; JSONObject.get throws for
                                    // a missing key, so all eight must be present.
                                    Iterable chkArray = Collections2.listOf(new String[]{
                                        "domain",
                                        "realm",
                                        "membership",
                                        "from",
                                        "to",
                                        "nonce",
                                        "ephemeral",
                                        "expiresAt",
                                    });
                                    ArrayList checks = new ArrayList(CollectionsKt.collectionSizeOrDefault(chkArray, 10));

                                    for (String innerChk : (Iterable<String>) chkArray) {
                                        Object chkVal = value.get(innerChk);
                                        Pair chkPair = new Pair(innerChk, chkVal);
                                        checks.add(chkPair);
                                    }

                                    Pair[] chkArr = (Pair[]) checks.toArray(new Pair[0]);
                                    JSONObject newChkMap = Collections2.jsonObjectOf(
                                            Arrays.copyOf(chkArr, chkArr.length)
                                    );

                                    // The stored credential and the trimmed offer are sorted with
                                    // the Arraying(13) comparator into a JSON array, serialized,
                                    // UTF-8 encoded and digested into the transcript hash.
                                    byte[] bytes = Collections2.toJsonString(new JSONArray(CollectionsKt.sortedWith(
                                            Collections2.listOf(new JSONObject[] {
                                                    expectedClaims, newChkMap
                                            }), new Arraying(13)))).getBytes(Charsets.UTF_8);
                                    bytes.getClass();
                                    // Both fields are written only after every check has passed;
                                    // the non-null peerOffer then makes any later offer on this
                                    // channel fail the size check above.
                                    remoteTrackerMut.transcriptHash = Collections2.digest(bytes);
                                    remoteTrackerMut.peerOffer = newChkMap;
                                    // Returns the sealed ready message with an empty body.
                                    return remoteTrackerMut.seal("ready", new byte[0]);
                                }
                            }
                        }
                        // Reached when the claims, nonce or time window checks fail; it uses the
                        // same failure code as a bad header or signature.
                        ReferentialPolicy.fail("CREDENTIAL_INVALID_IDENTITY");
                    } else {
                        ReferentialPolicy.fail("CREDENTIAL_INVALID_IDENTITY");
                    }

                    return result;
                }
            }
        } catch (Throwable e) {
            // Every failure, checked or unchecked, leaves through rethrow unchanged, so JSON and
            // crypto exceptions reach the coroutine's caller as they are.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets checked exceptions pass without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each branch binds the same store, identity and payload to the given completion; kinds
        // other than 0 and 1 become 2.
        switch (this.kind) {
            case 0: {
                String s = this.payload;
                return new CredentialExchangeCoroutine(this.store, this.identity, s, completion, 0);
            }
            case 1: {
                String s = this.payload;
                return new CredentialExchangeCoroutine(this.store, this.identity, s, completion, 1);
            }
            default: {
                String s = this.payload;
                return new CredentialExchangeCoroutine(this.store, this.identity, s, completion, 2);
            }
        }
    }

    @Override
    public final Object invoke (Object obj) {
        // Every branch does the same work: it creates a fresh instance for the continuation and
        // runs its body at once with Unit as the resume value.
        switch (this.kind) {
            case 0: {
                Continuation completion = (Continuation) obj;
                return ((CredentialExchangeCoroutine) this.create(completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation completion = (Continuation) obj;
                return ((CredentialExchangeCoroutine) this.create(completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation completion = (Continuation) obj;
                return ((CredentialExchangeCoroutine) this.create(completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
