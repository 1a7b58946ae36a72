#!/bin/bash
# Usage: build/update-excluded.sh [repo dir]
# Recomputes build/excluded.txt from scratch: compiles, leaves out every file with an error, repeats
# until the build passes; then writes each left-out file with its first error as the reason.
# Logs: <repo>/target/iter.N.log
set -u
D=$(cd "${1:-.}" && pwd); cd "$D"
mkdir -p target; cp build/excluded.txt target/excluded.prev; head -2 build/excluded.txt > /tmp/exhead.$$; cp /tmp/exhead.$$ build/excluded.txt
rm -f target/iter.*.log
for i in $(seq 1 40); do
  mvn -B -q compile -o > target/iter.log 2>&1; cp target/iter.log target/iter.$i.log
  if ! grep -q "BUILD FAILURE\|\[ERROR\]" target/iter.log; then echo "PASS at $i"; break; fi
  grep -oE "target/src-main/[^:]+\.(kt|java)" target/iter.log | sed 's|target/src-main/|./|' | sort -u > target/newex.txt
  n=$(wc -l < target/newex.txt); echo "iter $i: $n files with errors"
  if [ "$n" = 0 ]; then grep ERROR target/iter.log | head -20; break; fi
  missing=$(while read f; do [ -f "src/main/java/$f" ] || echo "$f"; done < target/newex.txt)
  if [ -n "$missing" ]; then echo "errors outside src/main/java (stubs/ or generated): $missing"; grep ERROR target/iter.log | head -20; break; fi
  cat target/newex.txt >> build/excluded.txt
done
python3 build/excluded_reasons.py "$D"
echo "left out: $(grep -vc '^#' build/excluded.txt)"
