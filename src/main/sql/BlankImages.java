import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Build step: writes the blank placeholder images that images.zip carries (the image name the content SQL uses), or,
 * given a name prefix and a count, that many numbered ones (the asset packs' sample images).
 */
public class BlankImages {
    public static void main(String[] args) throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        if (args.length < 3) {
            ImageIO.write(image, "png", new File(args[0], "recipe.png"));
            return;
        }
        for (int i = 1; i <= Integer.parseInt(args[2]); i++) {
            ImageIO.write(image, "png", new File(args[0], args[1] + i + ".png"));
        }
    }
}
