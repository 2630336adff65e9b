// Stands in for Compose's FontWeight: Normal (400), Medium (500), SemiBold (600), Bold (700).
package unnamed;

/**
 * Accepts any weight, unlike Compose's FontWeight, which throws for weights outside 1 to 1000.
 */
public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
