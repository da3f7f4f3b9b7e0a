/*
 * Build helper (JDK only, run by the pom in generate-sources as a single-file program):
 *   java -cp target/jetifier/* tools/AarPrep.java <basedir> <framework-res.apk>
 *
 * 1. unzips every target/aars/*.aar into target/aar/<name>/, running the pre-AndroidX ones through Jetifier first;
 * 2. unzips their classes.jar and libs/*.jar into target/classes, where javac and surefire see them;
 * 3. rewrites their res/ so that Debian's aapt (v1) accepts it (aapt2-only syntax, attributes newer than the
 *    framework-res.apk it compiles against, -vNN folders above 29);
 * 4. runs aapt over src/main/res and the libraries' res/ (assets: src/main/assets, then the libraries' assets/, the
 *    first of a path winning), writing target/resources.ap_ and the R classes into target/generated-sources/aapt,
 *    and adds R alias fields for the styleable attributes renamed in step 3.
 */

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares Android library archives and their resources for the old aapt toolchain, with main
 * running each stage in a fixed order over shared static state. readFrameworkAttrs must fill
 * frameworkAttrs before fixRes, because every attribute test in fixValues and fixOther checks
 * against that set. collectMacros runs over all libraries before any fixRes call, so a macro
 * defined in one library can be expanded in another. fixValues fills renamed and compatAttrs; main
 * then writes compatAttrs into an extra values folder, and addAliases reads renamed after aapt has
 * generated R.java.
 */
public class AarPrep {
    static Path base, target, classes;
    /**
     * Bare names of framework attributes such as "textColor", without the "android:" prefix; empty
     * until readFrameworkAttrs runs.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /** styleable name -> android attributes renamed to compat_android_x */
    static Map<String, Set<String>> renamed = new TreeMap<>();
    /** compat attribute -> format */
    static Map<String, String> compatAttrs = new TreeMap<>();
    /**
     * Macro name to trimmed body, filled from every library's values folders; a later definition
     * of the same name replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        target = base.resolve("target");
        classes = target.resolve("classes");
        Files.createDirectories(classes);
        // Must run first: an empty set would make the rewriting steps drop every android:
        // attribute, so readFrameworkAttrs throws rather than return empty.
        readFrameworkAttrs(framework);

        Path aarDir = target.resolve("aar");
        // Clears the previous run's extraction so files from a removed archive cannot linger.
        deleteTree(aarDir);
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting fixes the processing order, so when two archives carry the same class file,
            // the later archive's copy overwrites the earlier one.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // Manifest package to archive name; the insertion order sets the order of
        // --extra-packages, and a package seen twice keeps its first position.
        Map<String, String> packages = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> assetDirs = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path src = aar;
            if (needsJetifier(aar)) {
                Path out = target.resolve("jetified").resolve(aar.getFileName());
                Files.createDirectories(out.getParent());
                jetify(aar, out);
                src = out;
            }
            Path dir = aarDir.resolve(name);
            unzip(src, dir, e -> true);
            for (Path jar : jarsOf(dir)) {
                // Only class files go to target/classes; META-INF entries and module-info.class
                // are skipped, and a class already present is replaced.
                unzip(jar, classes, e -> e.endsWith(".class") && !e.startsWith("META-INF") && !e.endsWith("module-info.class"));
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.put(m.group(1), name);
            }
            Path res = dir.resolve("res");
            // Folders holding only empty directories are left out, so aapt gets no empty -S or -A
            // arguments.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path assets = dir.resolve("assets");
            if (Files.isDirectory(assets) && hasFiles(assets)) assetDirs.add(assets);
        }
        // All macros are gathered in a separate pass before any folder is rewritten, because
        // fixRes strips the macro definitions from the files it rewrites.
        for (Path res : resDirs) collectMacros(res);
        for (Path res : resDirs) fixRes(res);
        // compatAttrs is only complete after every fixRes call, so this values file is written
        // after that loop.
        Path compat = target.resolve("aar-compat/res/values");
        deleteTree(compat.getParent());
        Files.createDirectories(compat);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, String> e : compatAttrs.entrySet()) {
            sb.append("    <attr name=\"").append(e.getKey()).append("\"")
                    .append(e.getValue() == null ? "" : " format=\"" + e.getValue() + "\"").append("/>\n");
        }
        Files.writeString(compat.resolve("compat_attrs.xml"), sb.append("</resources>\n").toString());
        // Added last, so the compat attributes are compiled together with the libraries that
        // reference them.
        resDirs.add(compat.getParent());
        // libzxing's classes in src/main/java read their ids from com.xys.libzxing.R
        packages.put("com.xys.libzxing", "app");
        runAapt(framework, packages.keySet(), resDirs, assetDirs);
        addAliases();
    }

    static void readFrameworkAttrs(String framework) throws Exception {
        // Output is read to the end before waitFor, so the child cannot block on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                // Only "spec resource" lines are used, so each attribute is taken from its
                // resource declaration line.
                if (line.contains("spec resource")) {
                    Matcher m = attr.matcher(line);
                    if (m.find()) frameworkAttrs.add(m.group(1));
                }
            }
        }
        p.waitFor();
        if (frameworkAttrs.isEmpty()) throw new IllegalStateException("no attributes read from " + framework);
    }

    static boolean needsJetifier(Path aar) throws IOException {
        boolean support = false, androidx = false;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (!e.getName().endsWith(".jar")) continue;
                // The inner stream reads the current jar entry straight from the outer stream and
                // is left unclosed, because closing it would also close z.
                ZipInputStream inner = new ZipInputStream(z);
                ZipEntry c;
                while ((c = inner.getNextEntry()) != null) {
                    if (!c.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps each byte to one char, so class-file bytes turn into text
                    // and the package prefixes can be found.
                    String text = new String(inner.readAllBytes(), StandardCharsets.ISO_8859_1);
                    support |= text.contains("android/support/");
                    androidx |= text.contains("androidx/");
                }
            }
        }
        // Jetifier runs only when some class mentions android/support/ and no class in the archive
        // mentions androidx/; a mixed archive is left as it is.
        return support && !androidx;
    }

    static void jetify(Path in, Path out) {
        Files.exists(out);
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(in.toFile(), out.toFile())), true, false);
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        return jars;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the destination, such as "../x", is
                // skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after its children, so every directory is empty when
            // Files.delete reaches it.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            // Macros are only read from files inside folders whose names start with "values".
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void fixRes(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
                // Version-qualified folders above 29 are deleted whole: "values-v31" and
                // "values-night-v30" go, while "drawable-v29" and "values-v21" stay.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) deleteTree(d);
            }
        }
        for (Path f : xmlFiles(res)) {
            String text = Files.readString(f);
            String fixed = expandMacros(text);
            // Files under values* folders get the resource rewrites; layouts, drawables and other
            // XML get the attribute filter in fixOther.
            fixed = f.getParent().getFileName().toString().startsWith("values") ? fixValues(fixed) : fixOther(fixed);
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
    }

    static String expandMacros(String text) {
        // Definitions are removed first so aapt never sees the macro element.
        text = MACRO.matcher(text).replaceAll("");
        // Macros can refer to other macros, so expansion repeats up to five passes: "@macro/a"
        // whose body is "@macro/b" needs two. A name not in the map is left as it was.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    static final Pattern FORMAT = Pattern.compile("\\s*format=\"([^\"]*)\"");

    static String fixValues(String text) {
        // Bare id elements become the generic item form with type="id".
        text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
        // A percentage dimen such as <dimen name="x">50%p</dimen> becomes <item type="dimen"
        // name="x" format="fraction">50%p</item>; values without a "%", such as "10dp", do not
        // match.
        text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>",
                "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        Matcher st = STYLEABLE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (st.find()) {
            String styleable = st.group(1);
            Matcher a = ATTR.matcher(st.group(2));
            StringBuffer body = new StringBuffer();
            Set<String> seen = new HashSet<>();
            while (a.find()) {
                Matcher nm = NAME.matcher(a.group(1));
                // An attr with no name attribute gets the empty name, so only the first such attr
                // in a styleable is kept.
                String name = nm.find() ? nm.group(1) : "";
                String repl = a.group();
                // A repeated name within one styleable is dropped.
                if (!seen.add(name)) {
                    repl = "";
                } else if (name.startsWith("android:")) {
                    String attr = name.substring(8);
                    if (frameworkAttrs.contains(attr)) {
                        // A known framework attribute is reduced to a bare reference, discarding
                        // any format or enum body the library declared for it.
                        repl = "<attr name=\"" + name + "\"/>";
                    } else {
                        Matcher fm = FORMAT.matcher(a.group(1));
                        String compat = "compat_android_" + attr;
                        // When the same compat attribute appears again, the first recorded format
                        // is kept; with no format given, a wide list is used so any value type
                        // still compiles.
                        compatAttrs.merge(compat, fm.find() ? fm.group(1) : "reference|string|integer|boolean|color|float|dimension|fraction",
                                (x, y) -> x);
                        // Recorded per styleable so addAliases can give the renamed index its
                        // android_ name again.
                        renamed.computeIfAbsent(styleable, k -> new TreeSet<>()).add(attr);
                        repl = "<attr name=\"" + compat + "\"/>";
                    }
                }
                a.appendReplacement(body, Matcher.quoteReplacement(repl));
            }
            a.appendTail(body);
            st.appendReplacement(out, Matcher.quoteReplacement("<declare-styleable name=\"" + styleable + "\">" + body + "</declare-styleable>"));
        }
        st.appendTail(out);
        // style items naming framework attributes that API 29 lacks
        Matcher item = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(out.toString());
        StringBuffer done = new StringBuffer();
        while (item.find()) {
            item.appendReplacement(done, Matcher.quoteReplacement(frameworkAttrs.contains(item.group(1)) ? item.group() : ""));
        }
        item.appendTail(done);
        return done.toString();
    }

    static String fixOther(String text) {
        // Turns every id reference into a declaration, so an id that is only referenced, never
        // declared, is still created.
        text = text.replace("\"@id/", "\"@+id/");
        // Only double-quoted android: attributes match; each match is removed, with its leading
        // whitespace, when the framework does not declare that name.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static void runAapt(String framework, Collection<String> packages, List<Path> resDirs, List<Path> assetDirs) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's own res folder is passed before any library folder; the compat folder, added
        // last in main, comes after all of them.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // aapt v1 takes several -A folders; where two hold the same path, the one given first is packed
        for (Path a : assetDirs) cmd.addAll(List.of("-A", a.toString()));
        // Each package becomes an extra R class holding the same ids, so code written against a
        // library's R resolves.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // With inheritIO, aapt's messages show up in the build log, and a nonzero exit ends the
        // run.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void addAliases() throws IOException {
        List<Path> rs;
        try (Stream<Path> s = Files.walk(target.resolve("generated-sources/aapt"))) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            String text = Files.readString(r);
            StringBuilder extra = new StringBuilder();
            for (Map.Entry<String, Set<String>> e : renamed.entrySet()) {
                for (String attr : e.getValue()) {
                    // For styleable "Foo" with renamed attribute "lStar", aapt writes
                    // Foo_compat_android_lStar; the alias Foo_android_lStar gets the same index.
                    String from = e.getKey() + "_compat_android_" + attr, to = e.getKey() + "_android_" + attr;
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile(" " + from + " = (\\d+);").matcher(text);
                    // No alias is added when aapt did not emit the compat field or when the
                    // android_ name already exists in the file.
                    if (m.find() && !text.contains(" " + to + " =")) {
                        extra.append("        public static final int ").append(to).append("=").append(m.group(1)).append(";\n");
                    }
                }
            }
            if (extra.length() == 0) continue;
            int at = text.indexOf("public static final class styleable {");
            // Inserts the aliases on the line right after the styleable class header, so they
            // become members of that class.
            at = text.indexOf('\n', at) + 1;
            Files.writeString(r, text.substring(0, at) + extra + text.substring(at));
        }
    }
}
