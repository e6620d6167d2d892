"""Rewrites AAR resources that Debian's aapt1 (framework API 29) rejects; see BUILD-NOTES.md."""
import os, re, shutil, sys

root = sys.argv[1]
macros = {}
for dirpath, dirs, files in os.walk(root):
    for f in files:
        if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2)
for lib in os.listdir(root):
    res = os.path.join(root, lib, "res")
    if not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for f in os.listdir(os.path.join(res, folder)):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(res, folder, f)
            s = open(p, encoding="utf-8").read()
            o = s
            for _ in range(2):
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
            s = re.sub(r'\s*android:lStar="[^"]*"', "", s)
            if folder.startswith("values"):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)
