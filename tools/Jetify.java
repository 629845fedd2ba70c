/*
 * Builds one Jetifier processor from the library's default config, then rewrites each command-line
 * path in place by writing a sibling output file and moving it over the input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.*;
import java.util.*;

/** Rewrites android.support.* references to androidx.* (like Gradle's Jetifier) in each AAR given. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String a : args) {
            // For an argument "lib.aar" the output is written to "lib.aar.jetified" beside it.
            File in = new File(a), out = new File(a + ".jetified");
            p.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            // The input still exists at this point, so without REPLACE_EXISTING the move would
            // fail.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
