// Stand-in for Minecraft's Text: a literal string with its formatting.
package net.minecraft;

public record class_2561(String getString, class_124 formatting) {
    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public class_2561 method_27692(class_124 formatting) {
        return new class_2561(getString, formatting);
    }

    /**
     * Prefixes the colour; Minecraft's toString differs.
     */
    @Override
    public String toString() {
        return formatting == null ? getString : "[" + formatting.colour + "] " + getString;
    }
}
