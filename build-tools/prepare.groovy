// Build step (gmavenplus, phase initialize):
// 1. unpacks every AAR dependency (classes onto the class paths, res + R.txt for aapt) and sanitises its res for Debian's aapt1;
// 2. pins aapt's ids for the app's resources to the hand-kept com.raltarex.leisure.R (target/generated-res/values/public.xml).
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

def build = project.build
def target = new File(build.directory)
def aarRoot = new File(target, 'aar')
def props = project.properties
def userProps = session.userProperties
boolean sanitize = (userProps['aar.sanitize'] ?: props['aar.sanitize'] ?: 'true') != 'false'

def unzip = { File zip, File dest, Closure<Boolean> accept ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory || !accept(e.name)) return
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}

def sanitizeRes = { File d ->
    def res = new File(d, 'res')
    if (!res.isDirectory()) return
    res.eachDirMatch(~/values.*/) { vd ->
        vd.eachFileMatch(~/.*\.xml/) { f ->
            def t = f.getText('UTF-8')
            def u = t.replaceAll(/<id(\s+name=)/, '<item type="id"$1').replaceAll(/<\/id>/, '</item>')
                .replaceAll(/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                .replaceAll(/<attr((?:\s+[a-z]+="[^"]*")*?)\s+format="[^"]*"((?:\s+[a-z]+="[^"]*")*?\s*\/>)/) { all, pre, post ->
                    all.contains('name="android:') ? "<attr${pre}${post}" : all }
            if (u != t) f.write(u, 'UTF-8')
        }
    }
    res.eachDirMatch(~/.*-v(3\d|[4-9]\d)(-.*)?/) { it.deleteDir() }
    res.eachDirMatch(~/(layout|menu|xml).*/) { ld ->
        ld.eachFileMatch(~/.*\.xml/) { f ->
            def t = f.getText('UTF-8')
            def u = t.replace('="@id/', '="@+id/')
            if (u != t) f.write(u, 'UTF-8')
        }
    }
}

def resArgs = []
def pkgs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def d = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    d.deleteDir()
    unzip(a.file, d) { n -> n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' || n.startsWith('libs/') || n.startsWith('res/') }
    if (sanitize) sanitizeRes(d)
    def out = new File(a.scope == 'test' ? build.testOutputDirectory : build.outputDirectory)
    ([new File(d, 'classes.jar')] + (new File(d, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []))
        .findAll { it.exists() }
        .each { j -> unzip(j, out) { n -> !n.startsWith('META-INF/') || n.endsWith('.kotlin_module') } }
    if (a.scope != 'test') {
        if (new File(d, 'res').isDirectory()) resArgs << '-S ' + new File(d, 'res').path
        def m = new File(d, 'AndroidManifest.xml').text =~ /\bpackage\s*=\s*"([^"]+)"/
        if (m.find() && new File(d, 'R.txt').length() > 0) pkgs << m.group(1)
    }
}
new File(props['gen.r']).mkdirs()
props['aar.res.args'] = resArgs.join(' ')
props['aar.packages'] = pkgs.unique().join(':')

// --- public.xml: the ids of com.raltarex.leisure.R for every resource that src/main/res holds ---
def rJava = new File(project.basedir, 'src/main/java/com/raltarex/leisure/R.java').getText('UTF-8')
def rIds = [:].withDefault { [:] }
def type = null
rJava.eachLine { line ->
    def c = line =~ /public static final class (\w+) \{/
    if (c.find()) { type = c.group(1); return }
    def f = line =~ /public static final int (\w+) = (\d+);/
    if (f.find() && type != 'styleable') rIds[type][f.group(1)] = Long.parseLong(f.group(2))
}
def present = [:].withDefault { new LinkedHashSet() }
def resDir = new File(project.basedir, 'src/main/res')
if (resDir.isDirectory()) resDir.eachDir { dir ->
    def dirType = dir.name.split('-')[0]
    if (dirType == 'values') {
        dir.eachFileMatch(~/.*\.xml/) { f ->
            def xml = new XmlSlurper().parse(f)
            xml.children().each { node ->
                def tag = node.name()
                def name = node.@name.text()
                if (!name) return
                if (tag == 'item') present[node.@type.text()] << name
                else if (tag == 'declare-styleable') node.attr.each { at -> if (!at.@name.text().startsWith('android:')) present['attr'] << at.@name.text() }
                else if (tag in ['string-array', 'integer-array', 'array']) present['array'] << name
                else present[tag] << name
            }
        }
    } else {
        dir.eachFile { f -> if (f.isFile()) present[dirType] << f.name.replaceAll(/\..*$/, '') }
    }
}
def valuesOut = new File(props['gen.res'], 'values')
valuesOut.mkdirs()
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def ids = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
rIds['id'].each { name, v -> ids << "    <item type=\"id\" name=\"${name}\"/>\n" }
present['id'].addAll(rIds['id'].keySet())
present.each { t, names ->
    names.each { name ->
        Long v = rIds[t][name.replace('.', '_')]
        if (v == null) return
        // aapt1 needs attr to be type 0x01: the same entry under 0x7f01 (R.java's four attr constants follow).
        if (t == 'attr') v = (v & 0xFF00FFFFL) | 0x00010000L
        pub << "    <public type=\"${t}\" name=\"${name}\" id=\"0x${Long.toHexString(v)}\"/>\n"
    }
}
pub << '</resources>\n'
ids << '</resources>\n'
new File(valuesOut, 'public.xml').write(pub.toString(), 'UTF-8')
new File(valuesOut, 'ids.xml').write(ids.toString(), 'UTF-8')
// -Diapp.url=http://localhost:PORT/ points a build at another backend address (the first -S wins over src/main/res).
def iappUrl = userProps['iapp.url']
def urlFile = new File(valuesOut, 'iapp_url.xml')
if (iappUrl) urlFile.write("<resources><string name=\"iapp_url\">${iappUrl}</string></resources>\n", 'UTF-8') else urlFile.delete()
println("prepare.groovy: ${resArgs.size()} AAR res dirs, ${pkgs.size()} R packages, public ids pinned")
