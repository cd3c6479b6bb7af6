// Build step: rewrites AARs built against the old android.support library so that they use androidx.
// Runs in Java's source-file mode with jetifier-processor on the class path:
//   java -cp JETIFIER_CLASSPATH JetifyAars.java IN.aar OUT.aar [IN2.aar OUT2.aar ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Jetifies each input AAR into its paired output. It collects the argument pairs as file mappings
 * and hands them all to one jetifier processor, which is built from the default rewrite config.
 */
public class JetifyAars {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are read as input-output pairs. A trailing unpaired argument is skipped, and
        // no arguments gives an empty mapping set.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // config, reversed, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        // stripSignatures, dataBindingVersion
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform2(files, true, false);
    }
}
