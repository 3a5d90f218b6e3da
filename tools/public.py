#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and ids.xml) from the first commit's id holders: every resource that exists
under src/main/res and that a holder names gets the holder's number, so holder constants, generated R and literals agree.
Run from the project root; the aapt step runs it before each build."""
import glob, os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import holders

RES = "src/main/res"
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "integer": "integer", "bool": "bool",
              "array": "array", "string-array": "array", "integer-array": "array", "style": "style", "attr": "attr",
              "plurals": "plurals", "drawable": "drawable"}


def present():
    found, layout_ids = set(), set()
    for d in sorted(glob.glob(RES + "/*")):
        kind = os.path.basename(d).split("-")[0]
        for f in sorted(glob.glob(d + "/*")):
            name = os.path.basename(f)
            if kind == "values":
                if name in ("public.xml", "ids.xml"):
                    continue
                text = open(f, encoding="utf-8").read()
                for tag, n in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                    if tag in VALUE_TAGS:
                        found.add((VALUE_TAGS[tag], n))
                for t, n in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text) + \
                        [(t, n) for n, t in re.findall(r"<item\s+name=\"([^\"]+)\"\s+type=\"(\w+)\"", text)]:
                    found.add((t, n))
                for n in re.findall(r"<declare-styleable\s+name=\"[^\"]+\"\s*>((?:.|\n)*?)</declare-styleable>", text):
                    for a in re.findall(r"<attr\s+name=\"(\w+)\"\s+format", n):
                        found.add(("attr", a))
            else:
                found.add((kind, name.split(".")[0]))
            if kind in ("layout", "menu", "xml", "values"):
                layout_ids.update(re.findall(r"@\+id/(\w+)", open(f, encoding="utf-8").read()))
    return found, layout_ids


def main():
    numbers = {}
    for t, n, v, _ in holders.read("src/main/java"):
        numbers.setdefault((t, n), v)
    found, layout_ids = present()
    ids = sorted(n for n in layout_ids if ("id", n) in numbers)
    with open(RES + "/values/ids.xml", "w") as o:
        o.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by tools/public.py: the layout ids that a holder numbers. -->\n<resources>\n")
        o.writelines("    <item type=\"id\" name=\"%s\"/>\n" % n for n in ids)
        o.write("</resources>\n")
    found |= {("id", n) for n in ids}
    used = {}
    with open(RES + "/values/public.xml", "w") as o:
        o.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by tools/public.py from the id holders. -->\n<resources>\n")
        for t, n in sorted(found):
            v = numbers.get((t, n))
            if v is not None and v not in used:
                used[v] = n
                o.write("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n" % (t, n, v))
        o.write("</resources>\n")


if __name__ == "__main__":
    main()
