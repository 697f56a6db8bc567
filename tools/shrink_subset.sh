#!/bin/bash
# Compiles the subset; every source with an error, and every source that tools/cascade.py finds
# depending on one, is filed in build/excludes/<part>.txt; repeats until the subset compiles.
# NOCASCADE=1 files only the sources with errors (slower, but keeps common's cycle in: the
# cascade reads names, not types, and would pull the cycle out for one failing file it names).
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss4m}"
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt > /dev/null
for i in $(seq 1 40); do
  mvn -B -q -o compile > target/shrink.log 2>&1 && { echo "iteration $i: BUILD OK"; exit 0; }
  cp target/shrink.log target/shrink-$i.log
  new=$(grep -E '^\[ERROR\]' target/shrink.log | grep -oE '/target/subset-src/app/[^ :\[]+\.(java|kt)' | sed 's#.*/target/subset-src/app/##' | sort -u)
  [ -z "$new" ] && { echo "iteration $i: failed without file errors"; grep -E "ERROR|error:" target/shrink.log | head -20; exit 1; }
  if [ -n "$NOCASCADE" ]; then more=""; else more=$(echo "$new" | python3 tools/cascade.py target/subset-src target/cp.txt); fi
  echo "iteration $i: excluding $(echo "$new" | wc -l) files + $(echo "$more" | grep -c .) that use them"
  printf '%s\n%s\n' "$new" "$more" | python3 tools/file_excludes.py
done
