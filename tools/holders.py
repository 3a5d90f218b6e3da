#!/usr/bin/env python3
"""Reads the first commit's hand-written resource id holders and prints or returns (type, name, number) triples."""
import collections, os, re, sys

HOLDERS = ["com/evlerio/resources", "com/evlerio/resources2", "com/evlerio/resources3", "com/evlerio/fiction",
           "braneto/v6", "com/norlatix/common", "com/xiaomi/payment/platform"]
TYPES = {0x01: "attr", 0x02: "drawable", 0x03: "layout", 0x04: "anim", 0x05: "animator", 0x06: "xml", 0x07: "raw",
         0x08: "dimen", 0x09: "string", 0x0a: "integer", 0x0b: "color", 0x0c: "style", 0x0d: "plurals", 0x0e: "array",
         0x0f: "bool", 0x10: "id", 0x11: "menu"}
ASSIGN = re.compile(r"\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(0[xX][0-9a-fA-F]+|\d{9,10})\s*;")


def holder_files(src):
    for h in HOLDERS:
        d = os.path.join(src, h)
        for f in sorted(os.listdir(d)):
            if f.endswith(".java") and (h != "com/evlerio/fiction" or f.startswith("R")):
                if "/" not in h or h.startswith("com/evlerio/res") or f.startswith("R"):
                    yield os.path.join(d, f)


def read(src):
    out = []
    for f in holder_files(src):
        for name, num in ASSIGN.findall(open(f, encoding="utf-8").read()):
            n = int(num, 0)
            if n >> 24 == 0x7f:
                out.append((TYPES.get((n >> 16) & 0xff, "t%02x" % ((n >> 16) & 0xff)), name, n, f))
    return out


if __name__ == "__main__":
    rows = read(sys.argv[1] if len(sys.argv) > 1 else "src/main/java")
    byfile = collections.defaultdict(collections.Counter)
    for t, n, v, f in rows:
        byfile[f][t] += 1
    for f, c in byfile.items():
        print(f, dict(c))
    names = collections.defaultdict(set); nums = collections.defaultdict(set)
    for t, n, v, f in rows:
        names[(t, n)].add(v); nums[v].add((t, n))
    print("names with several numbers:", sum(1 for k, v in names.items() if len(v) > 1))
    for k, v in list((k, v) for k, v in names.items() if len(v) > 1)[:20]: print(" ", k, [hex(x) for x in v])
    print("numbers with several names:", sum(1 for k, v in nums.items() if len(v) > 1))
    for k, v in list((k, v) for k, v in nums.items() if len(v) > 1)[:20]: print(" ", hex(k), v)
