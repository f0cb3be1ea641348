#!/usr/bin/env python3
"""Staged build: links every source file of src/main/java, stubs/ and src/test/java into <builddir>/staged/{java,stubs,test},
leaving out the paths listed in the left-out file (one repo-relative path or folder prefix a line, # comments).
stubs/ holds one folder per library; that first folder is dropped, and its other files go to staged/stubs-res.
Usage: stage-sources.py <basedir> <builddir> <left-out file>"""
import os, shutil, sys

base, out, listfile = sys.argv[1], sys.argv[2], sys.argv[3]
left_out = []
if os.path.isfile(listfile):
    for line in open(listfile, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            left_out.append(line)
staged = os.path.join(out, 'staged')
shutil.rmtree(staged, ignore_errors=True)
count = skipped = 0
os.makedirs(os.path.join(staged, 'stubs-res'), exist_ok=True)
for src, dst in (('src/main/java', 'java'), ('stubs', 'stubs'), ('src/test/java', 'test')):
    root = os.path.join(base, src)
    os.makedirs(os.path.join(staged, dst), exist_ok=True)
    for folder, _, files in os.walk(root):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, base)
            if any(rel == p or rel.startswith(p.rstrip('/') + '/') for p in left_out):
                skipped += 1
                continue
            inner = os.path.relpath(path, root)
            if dst == 'stubs':
                inner = inner.split(os.sep, 1)[-1]
            if not name.endswith(('.java', '.kt')):
                if dst != 'stubs':
                    continue
                target = os.path.join(staged, 'stubs-res', inner)
            else:
                target = os.path.join(staged, dst, inner)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            try:
                os.link(path, target)
            except OSError:
                shutil.copy2(path, target)
            count += 1
print(f'stage-sources: {count} files staged, {skipped} left out ({listfile})')
