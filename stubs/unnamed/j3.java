// Stands in for the semantics part of Compose's Owner: the owner (g), the listeners' record (e) and
// the ids of nodes that have semantics (l).
package unnamed;

public final class j3 {
    public g4 g;
    public final u1 e = new u1(8);
    public final MutableIntSet l = new MutableIntSet();
}
