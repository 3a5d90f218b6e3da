#!/usr/bin/env python3
"""Compiles the tree with javac outside Maven, in a scratch folder of its own (safe to run side by side).

  tools/compile.py check [PATH_PREFIX ...]  one pass over every source file (src/main/java, stubs, R): prints the
                                            errors of the files under the prefixes and which of them compile
  tools/compile.py build OUT                the same passes as excludes, leaving the classes in OUT/classes (pom untouched)
  tools/compile.py excludes                 repeats passes, leaving out the files with errors, until the rest compiles,
                                            then writes that list into pom.xml's compiler <excludes>
Run from the project root."""
import glob, os, re, subprocess, sys, tempfile

SRC = ["src/main/java", "stubs"]


def classpath():
    cache = "target/classpath.txt"
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime("pom.xml"):
        os.makedirs("target", exist_ok=True)
        subprocess.run(["mvn", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=" + cache], check=True)
    return open(cache).read().strip()


def sources():
    return sorted(os.path.join(d, f) for root in SRC if os.path.isdir(root) for d, _, fs in os.walk(root)
                  for f in fs if f.endswith(".java"))


def javac(files, rdir, out, cp=None):
    rfiles = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs if f.endswith(".java")]
    subprocess.run(["rm", "-rf", os.path.join(out, "c")])
    listing = os.path.join(out, "files.txt")
    open(listing, "w").write("\n".join(files + rfiles))
    r = subprocess.run(["javac", "-J-Xmx6g", "-nowarn", "-encoding", "UTF-8", "-proc:none", "-Xmaxerrs", "1000000",
                        "-implicit:none", "-cp", cp or classpath(), "-d", os.path.join(out, "c"), "@" + listing],
                       capture_output=True, text=True)
    text = r.stdout + r.stderr
    errs = {}
    for b in re.split(r"\n(?=\S+\.java:\d+: error: )", "\n" + text):
        m = re.match(r"\s*(\S+\.java):\d+: error: ", b)
        if m:
            errs.setdefault(os.path.relpath(m.group(1)), []).append(b.strip())
    return errs


def with_r(fn):
    with tempfile.TemporaryDirectory() as tmp:
        subprocess.run(["sh", "tools/aapt.sh", tmp], check=True, stdout=subprocess.DEVNULL)
        return fn(os.path.join(tmp, "generated-sources", "r"), tmp)


def check(prefixes):
    def run(rdir, tmp):
        files = sources()
        errs = javac(files, rdir, tmp)
        mine = [f for f in files if not prefixes or any(f.startswith(p) for p in prefixes)]
        bad = [f for f in mine if f in errs]
        for f in bad:
            for e in errs[f]:
                print(e)
        print("\n%d of %d files compile in this pass (%d with errors)" % (len(mine) - len(bad), len(mine), len(bad)))
    with_r(run)


def reason(error):
    """The first error of a file in a few words: what it misses, or javac's message."""
    lines = error.split("\n")
    msg = lines[0].split(": error: ", 1)[1]
    sym = next((l.strip() for l in lines if l.strip().startswith("symbol:")), None)
    return (msg + " (" + sym[len("symbol:"):].strip() + ")") if sym else msg


def fixpoint(rdir, tmp, reasons=None):
    files = sources()
    out = set()
    while True:
        errs = javac([f for f in files if f not in out], rdir, tmp)
        bad = set(errs)
        print("pass: %d more left out" % len(bad), file=sys.stderr)
        if not bad:
            return files, out
        if not bad <= set(files):
            print("errors in generated files:", sorted(bad - set(files))[:20])
            sys.exit(1)
        if reasons is not None:
            for f in bad:
                reasons[f] = reason(errs[f][0])
        out |= bad


def build(dest):
    def run(rdir, tmp):
        fixpoint(rdir, tmp)
        subprocess.run(["rm", "-rf", os.path.join(dest, "classes")])
        os.makedirs(dest, exist_ok=True)
        subprocess.run(["cp", "-r", os.path.join(tmp, "c"), os.path.join(dest, "classes")], check=True)
        subprocess.run(["cp", os.path.join(tmp, "resources.ap_"), dest], check=True)
    with_r(run)


def excludes():
    def run(rdir, tmp):
        reasons = {}
        files, out = fixpoint(rdir, tmp, reasons)
        readme = open("README.md").read()
        listing = "".join("- `%s`: %s\n" % (f, reasons[f].replace("`", "'")) for f in sorted(out))
        readme = re.sub(r"(<!-- LEFT OUT BEGIN -->\n).*?(<!-- LEFT OUT END -->)", lambda m: m.group(1) + listing + m.group(2),
                        readme, flags=re.S)
        open("README.md", "w").write(readme)
        stubs_out = sorted(f for f in out if f.startswith("stubs/"))
        if stubs_out:
            print("stubs that do not compile (left out too):", stubs_out)
        out = {f.split("/", 3)[3] if f.startswith("src/main/java/") else f.split("/", 1)[1] for f in out}
        lines = "".join("            <exclude>%s</exclude>\n" % f for f in sorted(out))
        pom = open("pom.xml").read()
        pom = re.sub(r"(<!-- EXCLUDES BEGIN -->\n).*?(\s*<!-- EXCLUDES END -->)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(2),
                     pom, flags=re.S)
        tests = sorted(os.path.join(d, f) for d, _, fs in os.walk("src/test/java") for f in fs if f.endswith(".java"))
        tcp = open("target/testcp.txt").read().strip() + ":" + os.path.join(tmp, "c")
        main_classes = os.path.join(tmp, "main")
        subprocess.run(["rm", "-rf", main_classes])
        subprocess.run(["cp", "-r", os.path.join(tmp, "c"), main_classes], check=True)
        tcp = tcp.replace(os.path.join(tmp, "c"), main_classes)
        tout = set()
        while True:
            errs = javac([f for f in tests if f not in tout], os.path.join(tmp, "none"), tmp, tcp)
            if not errs:
                break
            tout |= set(errs)
        for f in sorted(tout):
            print("test left out:", f)
        lines = "".join("            <exclude>%s</exclude>\n" % f.split("/", 3)[3] for f in sorted(tout))
        pom = re.sub(r"(<!-- TEST EXCLUDES BEGIN -->\n).*?(\s*<!-- TEST EXCLUDES END -->)",
                     lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), pom, flags=re.S)
        open("pom.xml", "w").write(pom)
        print("%d of %d files left out" % (len(out), len(files)))
    with_r(run)


if __name__ == "__main__":
    cmd = sys.argv[1] if len(sys.argv) > 1 else "check"
    check(sys.argv[2:]) if cmd == "check" else build(sys.argv[2]) if cmd == "build" else excludes()
