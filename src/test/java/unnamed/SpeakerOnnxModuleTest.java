/*
 * Drives CindySpeakerOnnx's async functions through the module registry. The first test loads a
 * vad and an embedding model by path, runs the vad model on packed float bytes, decodes its base64
 * output, unloads the models and hashes files. The second test shows that a rejected load leaves
 * the sessions from the previous successful load running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.PendingPromise;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "CindySpeakerOnnx" with ONNX Runtime, on Debian's libonnx-testdata models (Relu and Sigmoid of x[3,4,5]). */
@RunWith(RobolectricTestRunner.class)
public class SpeakerOnnxModuleTest {
    /**
     * These are absolute paths on the machine that runs the tests, so the models must be installed
     * there.
     */
    private static final String MODELS = "/usr/share/libonnx-testdata/data/node/";
    private static final String VAD = MODELS + "test_relu/model.onnx";
    private static final String EMBEDDING = MODELS + "test_sigmoid/model.onnx";

    private AppContext app;
    private ModuleRegistry registry;

    @Before
    public void setUp() {
        app = new AppContext(RuntimeEnvironment.getApplication());
        registry = app.getRegistry();
        registry.installModules();
    }

    @After
    public void tearDown() {
        app.onDestroy();
    }

    private PendingPromise call(String function, Object... args) {
        // Awaits before returning, so callers read a settled result and not one still running on a
        // coroutine queue.
        return registry.callAsyncFunction("CindySpeakerOnnx", function, args).await();
    }

    private PendingPromise runVad() {
        // 60 little-endian floats for shape 3x4x5, holding -30 up to 29; Relu maps the first 31 (i
        // up to 30) to 0 and each later one to i - 30.
        ByteBuffer packed = ByteBuffer.allocate(60 * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 60; i++) {
            packed.putFloat(i - 30f);
        }
        // One shape per input name, with the numbers as doubles.
        List<Object> dims = Collections.singletonList(Arrays.asList(3.0, 4.0, 5.0));
        return call("run", "vad", Collections.singletonList("x"), dims, packed.array());
    }

    @Test
    public void loadsRunsAndUnloadsModels() throws Exception {
        assertFalse(call("loadModels", VAD, EMBEDDING).isRejected());
        // The result maps each output name to its dims and its base64 bytes; this model's output
        // is named y.
        Map<?, ?> output = (Map<?, ?>) ((Map<?, ?>) runVad().getValue()).get("y");
        assertEquals(Arrays.asList(3, 4, 5), output.get("dims"));
        FloatBuffer floats = ByteBuffer.wrap(Base64.getDecoder().decode((String) output.get("base64"))).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer();
        assertEquals(60, floats.remaining());
        // Relu(-30) is 0 and Relu(29) is 29.
        assertEquals(0f, floats.get(0), 0f);
        assertEquals(29f, floats.get(59), 0f);

        assertFalse(call("unloadModels").isRejected());
        PendingPromise afterUnload = runVad();
        assertTrue(afterUnload.isRejected());
        assertEquals("model vad is not loaded", afterUnload.getMessage());

        // A file's SHA-256 as lowercase hex (the standard "abc" vector); a missing file rejects.
        File abc = File.createTempFile("model", ".onnx");
        Files.write(abc.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", call("sha256File", abc.getPath()).getValue());
        assertTrue(call("sha256File", MODELS + "missing/model.onnx").isRejected());
    }

    @Test
    public void missingModelKeepsTheLoadedSessions() {
        // With nothing loaded before, a missing vad path rejects and vad stays unloaded.
        PendingPromise missing = call("loadModels", MODELS + "missing/model.onnx", EMBEDDING);
        assertTrue(missing.isRejected());
        assertTrue(runVad().isRejected());

        call("loadModels", VAD, EMBEDDING);
        // The missing embedding path rejects, but the vad session from the preceding successful
        // load keeps running.
        assertTrue(call("loadModels", VAD, MODELS + "missing/model.onnx").isRejected());
        assertFalse(runVad().isRejected());
    }
}
