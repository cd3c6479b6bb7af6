// Build step: flexible-adapter 5.1.0, the only version the registry serves, ships class files marked
// Java 21 (major 65) while this build and Robolectric run on Java 17. Its bytecode uses nothing newer
// than Java 8, so the major version of every class file under the given folders is lowered to 61.
//   java LowerClassVersion.java DIR [DIR ...]
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Walks each folder given on the command line and gathers every file ending in .class. Wherever a
 * file's class-file major version is higher than 61, it is patched in place to 61.
 */
public class LowerClassVersion {
    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(Path.of(dir))) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).toList();
            }
            for (Path p : classes) {
                try (RandomAccessFile f = new RandomAccessFile(p.toFile(), "rw")) {
                    // Bytes 6-7 of a class file hold the big-endian major version, after the
                    // 4-byte magic number and the 2-byte minor version.
                    f.seek(6);
                    // For example, 65 becomes 61, while 61 or lower is left untouched.
                    if (f.readUnsignedShort() > 61) {
                        f.seek(6);
                        f.writeShort(61);
                    }
                }
            }
        }
    }
}
