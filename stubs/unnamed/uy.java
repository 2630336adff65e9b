// Stands in for Compose's FontWeight: i Normal (400), j Medium (500), k SemiBold (600), l Bold (700).
package unnamed;

public final class uy implements Brush {
    public static final uy i = new uy(400);
    public static final uy j = new uy(500);
    public static final uy k = new uy(600);
    public static final uy l = new uy(700);

    public final int weight;

    public uy(int weight) {
        this.weight = weight;
    }
}
