import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Build step: writes the placeholder images that images.zip carries (the image name the content SQL uses), or,
 * given a name prefix and a count, that many numbered ones (the asset packs' sample images): each a solid square in a
 * colour of its own, inside a clear border that keeps images side by side apart.
 */
public class BlankImages {
    public static void main(String[] args) throws Exception {
        // With fewer than three arguments, only recipe.png is written into the folder args[0].
        // args[0] is always required.
        if (args.length < 3) {
            write(new Color(0xFF8A65), new File(args[0], "recipe.png"));
            return;
        }
        // A count of zero or less writes nothing, and a count that is not a number throws.
        int count = Integer.parseInt(args[2]);
        for (int i = 1; i <= count; i++) {
            // Hues are spread evenly as i / count. With count 4 they are 0.25, 0.5, 0.75 and 1.0,
            // and 1.0 is the same hue as 0.
            write(Color.getHSBColor((float) i / count, 0.5f, 0.9f), new File(args[0], args[1] + i + ".png"));
        }
    }

    private static void write(Color color, File file) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        // This leaves a 4-pixel clear border: 64 − 2 × 4 = 56 pixels filled on each side.
        graphics.fillRect(4, 4, 56, 56);
        graphics.dispose();
        ImageIO.write(image, "png", file);
    }
}
