#!/usr/bin/env python3
"""Static help for the shrink loop: given the sources that failed to compile (stdin, paths relative
to src/main/java), also lists every source of the subset that imports a name found neither in the
subset, nor in target/classes (AARs, R), nor on the given classpath file, and every source that uses
a class or top-level member declared in a failed file (imports and same-package simple names),
until nothing changes. Prints the added paths.
Usage: tools/cascade.py SUBSET_DIR CLASSPATH_FILE < failed.txt"""
import os, re, sys, zipfile
subset, cpfile = sys.argv[1], sys.argv[2]
failed = set(sys.stdin.read().split())
known_pkgs, known = set(), set()
def add_class(n):
    n = n.replace('/', '.').replace('$', '.')
    known.add(n); known_pkgs.add(n.rsplit('.', 1)[0])
for root, _, files in os.walk('target/classes'):
    for f in files:
        if f.endswith('.class'):
            add_class(os.path.relpath(os.path.join(root, f), 'target/classes')[:-6])
for jar in open(cpfile).read().strip().split(':'):
    if jar.endswith('.jar') and os.path.exists(jar):
        for n in zipfile.ZipFile(jar).namelist():
            if n.endswith('.class'): add_class(n[:-6])
for pre in ('java.', 'javax.', 'kotlin.', 'android.', 'org.json', 'org.w3c', 'org.xml', 'dalvik.', 'sun.'):
    known_pkgs.add(pre)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.`]+)(\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
DECL = re.compile(r'^(?:[ \t]*)(?:(?:public|private|internal|protected|abstract|final|open|sealed|data|enum|annotation|inline|value|static|expect|actual|inner|fun|suspend|const|lateinit|operator|infix|tailrec|external)\s+)*(?:class|interface|object|enum\s+class|annotation\s+class|@interface|enum|typealias|fun(?:\s*<[^>]*>)?\s+(?:[\w.<>?, ]+\.)?|val|var)\s+`?(\w+)', re.M)
files = {}
for root, _, fs in os.walk(subset):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(root, f)
            rel = os.path.relpath(p, subset)
            rel = rel.split(os.sep, 1)[1] if rel.split(os.sep, 1)[0] in ('app', 'stubs') else rel
            src = open(p, encoding='utf-8', errors='replace').read()
            m = PKG.search(src)
            pkg = m.group(1) if m else ''
            top = [l for l in src.split('\n') if l[:1] not in (' ', '\t', '}')]
            names = set(DECL.findall('\n'.join(top)))
            names.add(os.path.splitext(f)[0])
            files[rel] = (pkg, names, src, p.startswith(os.path.join(subset, 'stubs')))
decl = {}
by_pkg = {}
for rel, (pkg, names, _, _) in files.items():
    for n in names:
        decl.setdefault(pkg + '.' + n, set()).add(rel)
        by_pkg.setdefault(pkg, {}).setdefault(n, set()).add(rel)
tree_pkgs = set(p for p, _, _, _ in files.values())
WORD = re.compile(r'\b[A-Za-z_]\w*\b')
# comments and string literals name no class: a type URL "...service.Stock" is not a use of Stock
TEXT = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|/\*[\s\S]*?\*/|//[^\n]*')
uses = {}
out = set()
for rel, (pkg, names, src, stub) in files.items():
    deps = set()
    for m in IMP.finditer(src):
        name = m.group(1).replace('`', '')
        if m.group(2):
            continue
        parts = name.split('.')
        hit = None
        for i in range(len(parts), 0, -1):
            cand = '.'.join(parts[:i])
            if cand in decl: hit = decl[cand]; break
        if hit: deps |= hit; continue
        if name in known or any(name.startswith(k + '.') for k in ('java', 'javax', 'kotlin', 'android', 'dalvik', 'org.json', 'org.w3c', 'org.xml')):
            continue
        owner = '.'.join(parts[:-1])
        if owner in tree_pkgs and parts[-1][:1].islower():
            continue  # a top-level Kotlin member of a package of the tree
        if owner in known or name.rsplit('.', 1)[0] in known_pkgs and (name in known or owner in known or parts[-1][:1].islower()):
            continue
        if not stub: out.add(rel)
    local = by_pkg.get(pkg, {})
    for w in set(WORD.findall(TEXT.sub(' ', src))):
        if w in local: deps |= local[w]
    deps.discard(rel)
    uses[rel] = deps
bad = failed | out
changed = True
while changed:
    changed = False
    for rel, deps in uses.items():
        if rel not in bad and deps & bad and not files[rel][3]:
            bad.add(rel); changed = True
for r in sorted(bad - failed): print(r)
