#!/usr/bin/env bash
# Copies src/main/java and stubs/ to $2, leaving out the files that build-excludes.txt lists
# (paths under src/main/java; a line ending in / leaves out a whole folder; # starts a comment).
set -euo pipefail
BASE=$1 OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
n=0
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  rm -rf "${OUT:?}/$line"; n=$((n + 1))
done < "$BASE/build-excludes.txt"
echo "filter-src: $n entries kept out of the build"
