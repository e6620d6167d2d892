"""Writes <package>/R.java for each library whose R.txt names symbols, with the ids of the app's one resource table."""
import os, re, sys

app_txt, libs, out = sys.argv[1:4]
table = {}
for line in open(app_txt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    table[(typ, name)] = (kind, value)
packages = {}
for lib in sorted(os.listdir(libs)):
    txt = os.path.join(libs, lib, "R.txt")
    if not os.path.isfile(txt) or os.path.getsize(txt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(libs, lib, "AndroidManifest.xml")).read()).group(1)
    symbols = packages.setdefault(pkg, {})
    for line in open(txt):
        typ, name = line.split(" ")[1:3]
        found = table.get((typ, name))
        if found is None and name.endswith("_android_lStar"):
            found = table.get((typ, name[: -len("_android_lStar")] + "_lStar"))
        if found:
            symbols.setdefault(typ, {})[name] = found
for pkg, symbols in packages.items():
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, names in sorted(symbols.items()):
            f.write(f"  public static final class {typ} {{\n")
            for name, (kind, value) in sorted(names.items()):
                f.write(f"    public static {kind} {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")
