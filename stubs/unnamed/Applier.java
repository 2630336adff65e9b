// Stands in for androidx.compose.runtime.Applier: applies the composer's node changes to a tree.
// f() current node, b(node) down into it, k() back up, d/a insert top-down/bottom-up, c() the
// current node is reused, e(from, to, count) move, g(index, count) remove.
package unnamed;

public interface Applier {
    Object f();

    void b(Object node);

    void k();

    void d(int index, Object instance);

    void a(int index, Object instance);

    void c();

    void e(int from, int to, int count);

    void g(int index, int count);
}
