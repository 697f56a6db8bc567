#!/usr/bin/env python3
"""Lists the generated classes the compiled subset lacks: each class with ARouter @Autowired fields
and no `$$ARouter$$Autowired` injector, and each class with ButterKnife annotations (what
ButterKnife.bind binds) and no `_ViewBinding`. Nested classes are named Outer$Inner, as the
generators name them. Usage: tools/missing_generated.py [SUBSET_DIR] (default target/subset-src/app)"""
import os, re, sys
subset = sys.argv[1] if len(sys.argv) > 1 else 'target/subset-src/app'
CLS = re.compile(r'\b(?:class|object|interface)\s+`?(\w+)')
AUTOWIRED = re.compile(r'@Autowired\b')
BK = re.compile(r'@(?:butterknife\.)?(Bind(?:View|Views|String|Color|Dimen|Drawable|Bool|Int|Float|Anim|Array|Bitmap|Font)'
                r'|On(?:Click|LongClick|CheckedChanged|TextChanged|ItemClick|ItemLongClick|ItemSelected|Touch|EditorAction|FocusChange|PageChange))\b')

def strip(src):
    """Blanks comments and string literals, keeping offsets."""
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\'',
                  lambda m: re.sub(r'[^\n]', ' ', m.group(0)), src, flags=re.S)

def classes(code):
    """(name, body start, body end) of each class declared in code, nested ones included."""
    out = []
    for m in CLS.finditer(code):
        i, depth = m.end(), 0
        while i < len(code):            # the body's brace, past a constructor's parentheses
            c = code[i]
            if c in '([': depth += 1
            elif c in ')]': depth -= 1
            elif depth == 0 and (c == '{' or c == ';' or CLS.match(code, i)): break
            i += 1
        if i >= len(code) or code[i] != '{':
            out.append((m.group(1), m.start(), m.end())); continue
        j, depth = i, 0
        while j < len(code):
            if code[j] == '{': depth += 1
            elif code[j] == '}':
                depth -= 1
                if depth == 0: break
            j += 1
        out.append((m.group(1), m.start(), j))
    return out

def owner(cls, pos):
    """Outer$Inner name of the innermost class whose body holds pos."""
    chain = sorted([c for c in cls if c[1] <= pos <= c[2]], key=lambda c: c[1])
    return '$'.join(c[0] for c in chain)

have, need = set(), []
for root, _, files in os.walk(subset):
    for f in files:
        if not f.endswith(('.java', '.kt')): continue
        name = f.rsplit('.', 1)[0]
        path = os.path.join(root, f)
        src = open(path, encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
        pkg = pkg.group(1) + '.' if pkg else ''
        code = strip(src)
        have.add(pkg + name)
        have.update(pkg + n for n in re.findall(r'\bclass\s+`?([\w$]+)', src))
        if name.endswith(('$$ARouter$$Autowired', '_ViewBinding')): continue
        cls = classes(code)
        arouter = 'arouter.facade.annotation.Autowired' in src or 'arouter.facade.annotation.*' in src
        kinds = set()
        if arouter:
            kinds |= {(owner(cls, m.start()), '$$ARouter$$Autowired') for m in AUTOWIRED.finditer(code)}
        if 'butterknife' in src:
            kinds |= {(owner(cls, m.start()), '_ViewBinding') for m in BK.finditer(code)}
        for o, suffix in sorted(kinds):
            if o: need.append((pkg + o + suffix, os.path.relpath(path, subset)))
missing = sorted({(n, p) for n, p in need if n not in have})
for n, p in missing:
    print(f'{n}\t{p}')
print(f'{len(missing)} missing of {len(set(need))}', file=sys.stderr)
