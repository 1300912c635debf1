/*
 * Makes the app's and its libraries' Android resources acceptable to the old aapt tool, then
 * writes R classes and the Robolectric test config. main runs a fixed order: unpack AARs, read the
 * framework's public names from aapt's dump, copy each res folder into a numbered staging folder,
 * collect macros from every staged folder, rewrite files, add a compat folder, run aapt, and write
 * one R.java per package from aapt's R.txt. The static sets fwPublic, macros, compatAttrs and
 * declaredIds are filled by earlier steps and read by later ones. So rewriting must follow the
 * dump and macro collection, and the compat folder must come after every rewrite.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Android resource step of the Maven build (run by exec-maven-plugin in generate-sources, as a
 * single-file Java program: {@code java build-tools/AndroidResources.java ...}).
 *
 * <ol>
 *   <li>Unpacks every AAR that maven-dependency-plugin copied to TARGET/aars/main and TARGET/aars/test;
 *       their classes.jar and libs/*.jar are extracted into TARGET/classes and TARGET/test-classes.</li>
 *   <li>Stages src/main/res and each main AAR's res/ under TARGET/aapt/res, rewriting what Debian's aapt
 *       (v1, Android 10) cannot read: aapt2-only syntax (&lt;macro&gt;, &lt;id&gt;, inline &lt;aapt:attr&gt;,
 *       repeated attrs in a declare-styleable), framework attributes newer than the framework-res.apk
 *       (android:lStar, ...), and the "navigation" resource type (moved to xml/).</li>
 *   <li>Runs aapt: R.java for the app and every library package, and a resources apk.</li>
 *   <li>Writes com/android/tools/test_config.properties into TARGET/test-classes for Robolectric.</li>
 * </ol>
 *
 * Usage: AndroidResources BASEDIR TARGET FRAMEWORK_RES_APK [MAX_RES_VERSION]
 */
public class AndroidResources {
  /**
   * Absolute paths set once in main; rel() makes logged paths relative to target.
   */
  static Path base, target;
  /**
   * Filled from aapt's dump before any rewrite. Keys are "type/name" without the android: prefix,
   * and every keep-or-drop decision on an android: attribute or reference checks this set.
   */
  static Set<String> fwPublic = new HashSet<>();          // "attr/lStar", "color/white", ...
  /**
   * Filled by collectMacros for all staged folders before any rewrite. A later folder's macro
   * replaces an earlier one of the same name, because put overwrites.
   */
  static Map<String, String> macros = new HashMap<>();     // macro name -> value
  /**
   * Names without the android: prefix, sorted so compat_attrs.xml comes out in the same order
   * every run.
   */
  static Set<String> compatAttrs = new TreeSet<>();        // android attrs the framework-res lacks
  /**
   * Filled by rewriteXml's text scan and by rewriteElement, then emitted as id items in the
   * 999-compat values folder.
   */
  static Set<String> declaredIds = new TreeSet<>();        // every @+id/x, declared up front (aapt v1 has no forward refs)
  /**
   * These only feed the summary line; changedFiles counts every write(), including each split-out
   * __aaptN file.
   */
  static int changedFiles = 0, droppedItems = 0;
  /**
   * Appended by writeR with one PKG.R.type.name line per placeholder field, then saved as
   * missing-symbols.txt.
   */
  static final StringBuilder MISSING = new StringBuilder();   // library R fields with no resource (values-v30+ only, or gone)
  static final Pattern FW_REF = Pattern.compile("[@?]\\+?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    target = Paths.get(a[1]).toAbsolutePath();
    Path fw = Paths.get(a[2]);
    // Folders with a -vN qualifier above this value are skipped by rewriteTree, and the same value
    // goes to aapt as --max-res-version.
    int maxRes = a.length > 3 ? Integer.parseInt(a[3]) : 29;
    // fail() exits the JVM, so nothing below runs without the framework apk.
    if (!Files.isRegularFile(fw)) fail(fw + " not found: apt-get install android-framework-res");
    long t0 = System.currentTimeMillis();

    // 1. AARs
    List<Path> mainAars = unpackAll(target.resolve("aars/main"), target.resolve("classes"));
    // Test AARs only contribute classes; their unpacked folders are never staged, so their
    // resources never reach aapt.
    unpackAll(target.resolve("aars/test"), target.resolve("test-classes"));

    // framework public resource names, from `aapt dump resources`
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+): flags=0x40000000")
        .matcher(run(List.of("aapt", "dump", "resources", fw.toString())));
    while (m.find()) fwPublic.add(m.group(1));

    // 2. stage res dirs: the app first (highest priority), then each library
    Path out = target.resolve("aapt");
    // Staging is rebuilt from nothing each run. Leftover rewritten or __aapt files would otherwise
    // be read again, and stage() fails when a target file already exists.
    deleteTree(out);
    Path resRoot = out.resolve("res");
    List<Path> staged = new ArrayList<>();
    List<String> navNames = new ArrayList<>();
    Path appRes = base.resolve("src/main/res");
    // Only the app's navigation graph names are kept; libraries get a throwaway list, so
    // R.navigation aliases exist only for app graphs.
    if (Files.isDirectory(appRes)) staged.add(stage(appRes, resRoot.resolve("000-app"), navNames));
    // Values are keys like "int attr/name" from symbolKeys; two AARs with the same manifest
    // package merge into one set.
    Map<String, Set<String>> libSymbols = new TreeMap<>();   // library package -> "type/name" its R.txt lists
    int i = 1;
    for (Path aar : mainAars) {
      Path res = aar.resolve("res");
      boolean hasRes = false;
      // An AAR whose res folder is missing or empty is not staged, but its R.txt is still read
      // below.
      if (Files.isDirectory(res))
        try (Stream<Path> s = Files.list(res)) { hasRes = s.findAny().isPresent(); }
      if (hasRes)
        staged.add(stage(res, resRoot.resolve(String.format("%03d-%s", i++, aar.getFileName())), new ArrayList<>()));
      Path rtxt = aar.resolve("R.txt");
      // An empty R.txt is skipped, so that package gets no R class.
      if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0)
        libSymbols.computeIfAbsent(manifestPackage(aar.resolve("AndroidManifest.xml")), k -> new TreeSet<>()).addAll(symbolKeys(rtxt));
    }
    // macros first (they are referenced across files), then every other rewrite
    for (Path s : staged) collectMacros(s);
    // This must follow every collectMacros call. A file may use a macro declared in another staged
    // folder, and replaceMacros fails on any name not yet collected.
    for (Path s : staged) rewriteTree(s, maxRes);
    {
      // Written only after all rewrites, when compatAttrs and declaredIds are complete; the 999
      // prefix sorts it after every app and library folder.
      Path compat = resRoot.resolve("999-compat/values");
      Files.createDirectories(compat);
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String n : compatAttrs)
        sb.append("  <attr name=\"android_").append(n).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
      // Declaring each @+id name as a values item gives aapt every id up front, whichever layout
      // it reads first.
      for (String n : declaredIds) sb.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
      Files.writeString(compat.resolve("compat_attrs.xml"), sb.append("</resources>\n"));
      // The -S root is the folder above values; adding it last puts it after all other folders in
      // the command.
      staged.add(compat.getParent());
    }

    // 3. aapt
    Path gen = target.resolve("generated-sources/aapt");
    // Cleared so that R classes of packages no longer present do not survive into compilation.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--max-res-version", String.valueOf(maxRes),
        "-M", manifest.toString(), "-I", fw.toString()));
    // The -S flags follow the staged list: the app, then the libraries by number, then compat.
    for (Path s : staged) { cmd.add("-S"); cmd.add(s.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // aapt's own R.java (javadoc on every styleable, all resources in every package) is ~2.5 MB a package:
    // it goes to a scratch folder, and compact R classes are written from R.txt below
    Path rScratch = out.resolve("r-java");
    Files.createDirectories(rScratch);
    // --output-text-symbols puts R.txt in out, which readSymbols reads below; resources.ap_ is the
    // apk named in the test properties.
    cmd.addAll(List.of("-J", rScratch.toString(), "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
    // Saves the exact command, one argument pair per line, so aapt can be rerun by hand.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    run(cmd);

    String appPkg = manifestPackage(manifest);
    // Each entry is {kind, type, name, value} from aapt's single R.txt, which covers app and
    // library resources alike.
    List<String[]> symbols = readSymbols(out.resolve("R.txt"));
    // R.navigation: the graphs were compiled as xml resources
    for (String n : new TreeSet<>(navNames))
      for (String[] s : new ArrayList<>(symbols))
        if (s[1].equals("xml") && s[2].equals(n)) symbols.add(new String[] {"int", "navigation", n, s[3]});
    // lStar & co: library R.txt names R.styleable.X_android_lStar; aapt's R.txt has it too (the android_lStar app attr)
    writeR(gen, appPkg, symbols, null);
    // This counts placeholder fields across library packages. A library sharing the app package is
    // skipped, because the full app R already holds every symbol.
    int missing = 0;
    for (Map.Entry<String, Set<String>> e : libSymbols.entrySet())
      if (!e.getKey().equals(appPkg)) missing += writeR(gen, e.getKey(), symbols, e.getValue());
    // Written every run, and empty when no symbol lacked a value.
    Files.writeString(out.resolve("missing-symbols.txt"), MISSING);

    // 4. Robolectric's test config
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    // The file lands under test-classes so it is on the test classpath.
    Files.createDirectories(cfg.getParent());
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", manifest.toString());
    p.setProperty("android_resource_apk", out.resolve("resources.ap_").toString());
    p.setProperty("android_custom_package", appPkg);
    // Set only when the assets folder exists, matching the -A flag given to aapt.
    if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toString());
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by build-tools/AndroidResources.java"); }

    System.out.printf("[android-resources] %d AARs, %d res dirs, %d library R packages (%d symbols without a value), %d files rewritten, %d items dropped, compat attrs %s, %d ms%n",
        mainAars.size(), staged.size(), libSymbols.size(), missing, changedFiles, droppedItems, compatAttrs,
        System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- R classes
  /** R.txt lines: "int attr name 0x7f040001" or "int[] styleable Name { 0x.., 0x.. }". */
  static List<String[]> readSymbols(Path rtxt) throws IOException {
    List<String[]> l = new ArrayList<>();
    for (String line : Files.readAllLines(rtxt)) {
      // A limit of 4 keeps array values whole: "int[] styleable Foo { 0x7f040001, 0x7f040002 }"
      // splits into int[], styleable, Foo and the braced list. Blank or shorter lines are dropped.
      String[] p = line.trim().split(" ", 4);
      if (p.length == 4) l.add(p);
    }
    return l;
  }

  static Set<String> symbolKeys(Path rtxt) throws IOException {
    Set<String> keys = new HashSet<>();
    // Keys include the kind, as in "int styleable/Foo_bar" versus "int[] styleable/Foo", so an
    // index never matches its array; writeR builds the same form.
    for (String[] s : readSymbols(rtxt)) keys.add(s[0] + " " + s[1] + "/" + s[2]);
    return keys;
  }

  /** Writes PKG.R with every symbol (only) or with those of ONLY; returns how many of ONLY had no value (written as 0). */
  static int writeR(Path gen, String pkg, List<String[]> symbols, Set<String> only) throws IOException {
    // Keyed by resource type, so the nested classes come out sorted, each collecting its own field
    // lines.
    Map<String, StringBuilder> types = new TreeMap<>();
    Set<String> written = new HashSet<>();
    for (String[] s : symbols) {
      String key = s[0] + " " + s[1] + "/" + s[2];
      // With a filter, a library R gets only the symbols its own R.txt lists, each with the value
      // aapt assigned for the app.
      if (only != null && !only.contains(key)) continue;
      written.add(key);
      types.computeIfAbsent(s[1], k -> new StringBuilder())
          .append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ")
          .append(s[0].equals("int[]") ? "new int[] " + s[3] : s[3]).append(";\n");
    }
    int missing = 0;
    if (only != null)
      for (String key : new TreeSet<>(only))
        if (!written.contains(key)) {          // e.g. a resource that lives only in values-v31+, dropped for aapt
          // "int[] styleable/Foo" splits into kind int[], then type styleable and name Foo.
          String[] kt = key.split(" ", 2), tn = kt[1].split("/", 2);
          boolean array = kt[0].equals("int[]");
          MISSING.append(pkg).append(".R.").append(tn[0]).append('.').append(tn[1]).append('\n');
          types.computeIfAbsent(tn[0], k -> new StringBuilder())
              .append("    public static final ").append(array ? "int[] " : "int ").append(tn[1]).append(array ? " = {};\n" : " = 0;\n");
          missing++;
        }
    // Private constructors keep R and each nested type class from being instantiated.
    StringBuilder r = new StringBuilder("/* Written by build-tools/AndroidResources.java from aapt's R.txt. */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      r.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n")
          .append(t.getValue()).append("  }\n");
    // A package com.example.lib lands at com/example/lib/R.java under gen.
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, r.append("}\n"));
    return missing;
  }

  // ---------------------------------------------------------------- AARs
  static List<Path> unpackAll(Path dir, Path classesOut) throws IOException {
    List<Path> dirs = new ArrayList<>();
    // A missing folder yields an empty list and leaves classesOut uncreated.
    if (!Files.isDirectory(dir)) return dirs;
    Files.createDirectories(classesOut);
    List<Path> aars;
    // Sorted by name, so unpack order, and with it the staging numbers, is the same every run.
    try (Stream<Path> s = Files.list(dir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : aars) {
      // The archive is unpacked next to itself without the extension, so foo.aar goes to foo/.
      Path d = dir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path stamp = d.resolve(".unpacked");
      // This stamp lives in classesOut. Wiping classesOut alone therefore makes the jars be
      // extracted again, even when the unpacked folder is current.
      Path classesStamp = classesOut.resolve(".aar-" + d.getFileName());
      // Re-unpacks when the stamp is absent or older than the archive; deleting the classes stamp
      // forces the jars to be re-extracted as well.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(d);
        Files.deleteIfExists(classesStamp);
        unzip(Files.newInputStream(aar), d);
        // The stamp is written only after unzip returns, so an interrupted unpack is redone on the
        // next run.
        Files.writeString(stamp, "");
      }
      if (!Files.exists(classesStamp)) {
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
        if (Files.isDirectory(d.resolve("libs")))
          try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // classes.jar goes first, then the libs jars in sorted order, and a later jar overwrites
        // any path an earlier one wrote. The folder name plus "--" becomes the kotlin_module
        // prefix.
        for (Path j : jars) unzip(Files.newInputStream(j), classesOut, d.getFileName() + "--");
        Files.writeString(classesStamp, "");
      }
      dirs.add(d);
    }
    return dirs;
  }

  static void unzip(InputStream in, Path dest) throws IOException { unzip(in, dest, null); }

  /** MODULE_PREFIX renames each META-INF/*.kotlin_module (kotlinc needs them to find top-level functions) so
   *  that two libraries never overwrite each other's. */
  static void unzip(InputStream in, Path dest, String modulePrefix) throws IOException {
    // Closing the ZipInputStream also closes the passed stream, which callers open inline.
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // Every jar has a MANIFEST.MF, so it is skipped. Any name containing ".." is skipped, so
        // no entry resolves above dest.
        if (n.equals("META-INF/MANIFEST.MF") || n.contains("..")) continue;
        // substring(9) drops "META-INF/", and indexOf('/', 9) < 0 limits this to files directly in
        // META-INF. With prefix "foo--", META-INF/core.kotlin_module becomes
        // META-INF/foo--core.kotlin_module.
        if (modulePrefix != null && n.startsWith("META-INF/") && n.endsWith(".kotlin_module") && n.indexOf('/', 9) < 0)
          n = "META-INF/" + modulePrefix + n.substring(9);
        Path f = dest.resolve(n);
        if (e.isDirectory()) { Files.createDirectories(f); continue; }
        Files.createDirectories(f.getParent());
        // Existing files are replaced, so extracting over an earlier extraction just overwrites.
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // A plain regex over the raw text: the first package="..." wins, and a manifest without one
    // stops the build.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) fail("no package in " + manifest);
    return m.group(1);
  }

  // ---------------------------------------------------------------- staging
  /** Copies a res/ folder; navigation*&#47; folders become xml*&#47; (aapt v1 has no navigation type). */
  static Path stage(Path res, Path dest, List<String> navNames) throws IOException {
    List<Path> files;
    // The file list is collected before copying, so the walk is not open while files are written.
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = res.relativize(f);
      String dir = rel.getParent().toString();
      if (dir.equals("navigation") || dir.startsWith("navigation-")) {
        // Qualifiers carry over, so navigation-land becomes xml-land.
        dir = "xml" + dir.substring("navigation".length());
        // A name is added once per qualifier folder; main removes repeats with a TreeSet.
        navNames.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
      }
      Path to = dest.resolve(dir).resolve(f.getFileName());
      // A moved graph would clash with an xml file of the same name and qualifier, so the build
      // stops.
      if (Files.exists(to)) fail("both res/navigation and res/xml have " + rel);
      Files.createDirectories(to.getParent());
      Files.copy(f, to);
    }
    return dest;
  }

  static void collectMacros(Path resDir) throws Exception {
    for (Path f : xmlFiles(resDir)) {
      // Macros are only looked for in values folders.
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String text = Files.readString(f);
      // A text check first avoids parsing every values file.
      if (!text.contains("<macro")) continue;
      // Only direct children of the root are read, which is where macro declarations sit.
      for (Element e : children(parse(f).getDocumentElement()))
        if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
    }
  }

  static void rewriteTree(Path resDir, int maxRes) throws Exception {
    for (Path f : xmlFiles(resDir)) {
      String dir = f.getParent().getFileName().toString();
      // Matches a -vN qualifier followed by a dash or the end of the name: values-v31 gives 31,
      // which is skipped while maxRes is 29.
      Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir);
      if (v.find() && Integer.parseInt(v.group(1)) > maxRes) continue;   // aapt skips these anyway
      // The type is the first dash segment, so drawable-hdpi gives drawable; it names the resource
      // type of files split out of inline attrs.
      if (dir.startsWith("values")) rewriteValues(f); else rewriteXml(f, dir.split("-")[0]);
    }
  }

  // ---------------------------------------------------------------- values/*.xml
  static void rewriteValues(Path f) throws Exception {
    String text = Files.readString(f);
    // Files with none of these markers are neither parsed nor written.
    if (!(text.contains("<macro") || text.contains("<id ") || text.contains("<id>") || text.contains("android:")
        || text.contains("@macro/") || text.contains("<declare-styleable") || text.contains("%</dimen>")
        || text.contains("%p</dimen>"))) return;
    Document doc = parse(f);
    boolean changed = false;
    // children() returns a snapshot list, so replacing or removing the current element does not
    // disturb the loop.
    for (Element e : children(doc.getDocumentElement())) {
      String tag = e.getTagName();
      // Macro values are already in the macros map and are inlined where used, so the declarations
      // are removed.
      if (tag.equals("macro")) { remove(e); changed = true; continue; }
      if (tag.equals("id")) {                        // <id name="x"/>  ->  <item type="id" name="x"/>
        Element item = doc.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", e.getAttribute("name"));
        e.getParentNode().replaceChild(item, e);
        changed = true;
        continue;
      }
      // Matches 50% or -12.5%p; a plain 16dp does not match and stays a dimen.
      if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
        // aapt2 takes a fraction in <dimen>; aapt v1 wants it spelled as an item of format fraction
        Element item = doc.createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setAttribute("name", e.getAttribute("name"));
        item.setTextContent(e.getTextContent().trim());
        e.getParentNode().replaceChild(item, e);
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element at : children(e)) {
          String n = at.getAttribute("name");
          // The first attr of a given name is kept and later repeats are removed.
          if (!seen.add(n)) { remove(at); changed = true; continue; }          // repeated attr
          if (n.startsWith("android:") && (at.hasAttribute("format") || at.hasChildNodes())) {
            at.removeAttribute("format");                                     // no redefining framework attrs
            while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
            changed = true;
          }
          // This runs after the format strip, so android:lStar ends up as a reference-only attr
          // named android_lStar, with lStar added to compatAttrs.
          if (n.startsWith("android:") && !fwPublic.contains("attr/" + n.substring(8))) {
            // keep the R.styleable.X_android_N index that library code reads: point it at an app attr
            // of the same field name (android_N) that nothing sets, so hasValue() is false
            compatAttrs.add(n.substring(8));
            at.setAttribute("name", "android_" + n.substring(8));
            changed = true;
          }
        }
        // Styleables skip the macro pass below.
        continue;
      }
      if (tag.equals("style")) {
        for (Element item : children(e)) {
          String n = item.getAttribute("name");
          // A style item is removed when its attr is not public in the framework, or when its
          // value refers to any framework resource that is not public.
          if ((n.startsWith("android:") && !fwPublic.contains("attr/" + n.substring(8))) || hasUnknownFwRef(item.getTextContent())) {
            remove(item); changed = true; droppedItems++;
          }
        }
      } else if (hasUnknownFwRef(e.getTextContent()) && !tag.equals("string") && !tag.equals("plurals") && !tag.equals("string-array")) {
        System.out.println("[android-resources] dropped " + tag + " " + e.getAttribute("name") + " (" + e.getTextContent().trim() + ") in " + rel(f));
        remove(e); changed = true; droppedItems++;
        continue;
      }
      // Styles and every element left in place reach this line, and their @macro/ references are
      // inlined.
      if (replaceMacrosInText(e)) changed = true;
    }
    // Files with no change keep their original bytes.
    if (changed) write(doc, f);
  }

  static boolean hasUnknownFwRef(String s) {
    Matcher m = FW_REF.matcher(s);
    while (m.find()) {
      // A reference without a type, such as ?android:colorAccent, is checked as attr/colorAccent;
      // the first unlisted reference returns true.
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (!fwPublic.contains(type + "/" + m.group(2))) return true;
    }
    return false;
  }

  static boolean replaceMacrosInText(Node n) {
    boolean changed = false;
    // Only text and CDATA nodes are changed; attribute values are not visited here.
    if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
      String v = n.getNodeValue(), r = replaceMacros(v);
      if (!r.equals(v)) { n.setNodeValue(r); changed = true; }
    }
    // Uses |= so every child is visited even after one has changed.
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) changed |= replaceMacrosInText(c);
    return changed;
  }

  static String replaceMacros(String s) {
    // Up to ten passes are made, so a macro whose value names another macro is expanded too; a
    // longer chain leaves @macro/ text in place.
    for (int guard = 0; s.contains("@macro/") && guard < 10; guard++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) fail("unknown macro " + m.group());
        // quoteReplacement keeps any $ or \ in a macro value literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  // ---------------------------------------------------------------- layout/drawable/color/... xml
  static void rewriteXml(Path f, String type) throws Exception {
    String text = Files.readString(f);
    // The id scan runs on every file before the early return, so ids from files that need no
    // rewrite are still declared.
    Matcher idm = Pattern.compile("\"@\\+id/([A-Za-z0-9_.]+)\"").matcher(text);
    while (idm.find()) declaredIds.add(idm.group(1));
    // Files with none of these markers are left untouched.
    if (!(text.contains("aapt:attr") || text.contains("android:") || text.contains("@macro/") || text.contains("@navigation/"))) return;
    Document doc = parse(f);
    // Attributes are rewritten first, so the inline children copied below already carry those
    // changes.
    boolean changed = rewriteElement(doc.getDocumentElement());
    // inline <aapt:attr name="X"><child/></aapt:attr>  ->  X="@type/file__aaptN" + a file of its own
    List<Element> inline = new ArrayList<>();
    // collect stops at the first aapt:attr on each branch; aapt:attr elements nested inside it are
    // handled when the new file is rewritten.
    collect(doc.getDocumentElement(), "aapt:attr", inline);
    String baseName = f.getFileName().toString().replaceAll("\\.xml$", "");
    int n = 0;
    for (Element ia : inline) {
      // The first element child becomes the new file's root, so an aapt:attr without an element
      // child throws here.
      Element child = children(ia).get(0);
      // Numbering is per file: the second inline attr of ic_logo.xml becomes ic_logo__aapt1.
      String name = baseName + "__aapt" + (n++);
      Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = (Element) sub.importNode(child, true);
      // The parse is namespace-unaware, so xmlns: declarations are plain root attributes. Copying
      // those the child lacks keeps prefixes like android: declared in the new file.
      NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
      for (int k = 0; k < rootAttrs.getLength(); k++) {
        Attr at = (Attr) rootAttrs.item(k);
        if (at.getName().startsWith("xmlns:") && !root.hasAttribute(at.getName())) root.setAttribute(at.getName(), at.getValue());
      }
      sub.appendChild(root);
      // Written beside the source file, so it gets the same resource type and qualifiers.
      Path subFile = f.resolveSibling(name + ".xml");
      write(sub, subFile);
      rewriteXml(subFile, type);                    // nested inline attrs
      ((Element) ia.getParentNode()).setAttribute(ia.getAttribute("name"), "@" + type + "/" + name);
      remove(ia);
      changed = true;
    }
    if (changed) write(doc, f);
  }

  static boolean rewriteElement(Element e) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because removing an attribute shifts the indexes after it.
    for (int k = attrs.getLength() - 1; k >= 0; k--) {
      Attr at = (Attr) attrs.item(k);
      String n = at.getName(), v = at.getValue();
      if (v.startsWith("@+id/")) declaredIds.add(v.substring(5));
      // xmlns:android does not start with "android:", so namespace declarations are never dropped
      // here.
      if (n.startsWith("android:") && !fwPublic.contains("attr/" + n.substring(8))) {
        e.removeAttributeNode(at); changed = true; droppedItems++; continue;
      }
      // Inlines macros and points @navigation/ references at the xml folders that stage() moved
      // the graphs into.
      String r = replaceMacros(v).replace("@navigation/", "@xml/");
      if (!r.equals(v)) { at.setValue(r); changed = true; }
    }
    for (Element c : children(e)) changed |= rewriteElement(c);
    return changed;
  }

  // ---------------------------------------------------------------- helpers
  static List<Path> xmlFiles(Path dir) throws IOException {
    // Sorted, so files are processed in the same order every run.
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Returns only element nodes, in document order, in a new list.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static void collect(Element e, String tag, List<Element> out) {
    for (Element c : children(e)) {
      // Does not descend into a matching element.
      if (c.getTagName().equals(tag)) out.add(c); else collect(c, tag, out);
    }
  }

  static void remove(Node n) { n.getParentNode().removeChild(n); }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace-unaware parsing keeps names like android:text and aapt:attr as literal strings,
    // which every prefix check here relies on. CDATA stays separate and entity references stay
    // unexpanded.
    dbf.setNamespaceAware(false);
    dbf.setCoalescing(false);
    dbf.setExpandEntityReferences(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document doc, Path f) throws Exception {
    // An identity transform writes the whole document out as UTF-8.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(doc), new StreamResult(o)); }
    changedFiles++;
  }

  static String rel(Path f) { return target.relativize(f).toString(); }

  static String run(List<String> cmd) throws IOException, InterruptedException {
    // Merging stderr into stdout leaves one stream to drain, so the tool cannot block on a full
    // second pipe.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p;
    // A start failure means the tool is not on the PATH; fail exits, so the return is never
    // reached.
    try { p = pb.start(); } catch (IOException e) { fail(cmd.get(0) + " not found: apt-get install aapt android-framework-res"); return null; }
    String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The output is printed only on a non-zero exit, and the message names the first two words,
    // e.g. aapt package.
    if (p.waitFor() != 0) { System.err.println(o); fail(cmd.get(0) + " " + cmd.get(1) + " failed"); }
    return o;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order lists children before their folder, so each folder is empty when it is
    // deleted.
    try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
  }

  /**
   * Exits with status 1, so callers never continue past a failure.
   */
  static void fail(String msg) { System.err.println("[android-resources] " + msg); System.exit(1); }
}
