import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Build step: writes the blank placeholder images that images.zip carries (the image name the content SQL uses). */
public class BlankImages {
    public static void main(String[] args) throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        ImageIO.write(image, "png", new File(args[0], "recipe.png"));
    }
}
