#!/usr/bin/env python3
"""Adds the source paths read on stdin (relative to src/main/java) to build/excludes/<part>.txt,
the part chosen by the longest prefix in tools/parts.txt (else 'misc'); each file stays sorted.
Ant expands ${...} in pattern files, so a '$' is written as '$$'."""
import os, sys
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
rules = []
for line in open(os.path.join(root, 'tools/parts.txt')):
    line = line.strip()
    if line and not line.startswith('#'):
        prefix, part = line.split()
        rules.append((prefix, part))
rules.sort(key=lambda r: -len(r[0]))
by_part = {}
for path in sys.stdin.read().split():
    path = path.replace('$', '$$')
    part = next((p for pre, p in rules if path.startswith(pre)), 'misc')
    by_part.setdefault(part, set()).add(path)
for part, paths in by_part.items():
    f = os.path.join(root, 'build/excludes', part + '.txt')
    old = set(l.strip() for l in open(f)) if os.path.exists(f) else set()
    head = [l for l in old if l.startswith('#')]
    body = sorted((old - set(head)) | paths)
    open(f, 'w').write(''.join(l + '\n' for l in sorted(head) + body))
    print(f'{part}: +{len(paths - old)}')
