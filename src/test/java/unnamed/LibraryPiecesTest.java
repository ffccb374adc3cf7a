/*
 * Plain JVM tests of four small pieces. A factory hands out the context that ContextHolder holds
 * and rejects null. DataHolderFactory builds a new holder on every get from three providers.
 * IndexedSourceList iterates both ways over an IndexedSource from a starting index. JsonCodec
 * passes a JSONObject through unchanged.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ContextWrapper;

import java.util.NoSuchElementException;

import org.json.JSONObject;
import org.junit.Test;

public class LibraryPiecesTest {

    @Test
    public void contextFactoryReturnsHeldContextAndRejectsNull() {
        ContextHolder holder = new ContextHolder();
        ContextModuleProvideFactory f =
                ContextModuleProvideFactory.create(new ContextModule(), () -> holder);
        // The context is set only after the factory exists, so get must read the holder on each
        // call rather than once at create.
        holder.context = new ContextWrapper(null);
        assertSame(holder.context, f.get());
        holder.context = null;
        try {
            f.get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method",
                    e.getMessage());
        }
    }

    @Test
    public void dataHolderFactoryBuildsNewHolderFromProviders() {
        Config c = new Config();
        Store s = new Store();
        DataHolderFactory f = new DataHolderFactory(() -> c, () -> s, () -> "x");
        DataHolder d = f.get();
        assertSame(c, d.config);
        assertSame(s, d.store);
        assertEquals("x", d.string);
        assertNotSame(d, f.get());
    }

    @Test
    public void indexedSourceListWalksBothWaysFromPosition() {
        // The source holds "a", "b" and "c" and the start is 1, so previous returns index 0. next
        // then returns index 0 again before moving on to "b" and "c", after which there is nothing
        // left.
        IndexedSourceList<String> it = new IndexedSourceList<>(new IndexedSource<String>() {
            public int size() {
                return 3;
            }

            public String get(int i) {
                return "abc".substring(i, i + 1);
            }
        }, 1);
        assertEquals("a", it.previous());
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    /**
     * The test passes only if toJson("x") throws ClassCastException, and both identity checks must
     * hold before that.
     */
    @Test(expected = ClassCastException.class)
    public void jsonCodecIsIdentityAndRejectsOtherTypes() {
        JsonCodec codec = new JsonCodec();
        JSONObject o = new JSONObject();
        assertSame(o, codec.toJson(o));
        assertSame(o, codec.fromJson(o));
        codec.toJson("x");
    }
}
