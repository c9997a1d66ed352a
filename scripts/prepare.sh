#!/usr/bin/env bash
# Makes the Android libraries usable by Maven and aapt; safe to run again.
# For each AAR of scripts/aars.txt: fetch it, install its classes.jar under the AAR's own
# coordinates as a jar, and keep a copy of its res/ (rewritten for Debian's aapt 1) with its package name.
set -euo pipefail
cd "$(dirname "$0")/.."
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
out=.aars
mkdir -p "$out"
grep -v '^#' scripts/aars.txt | while IFS=: read -r g a v; do
  [ -n "$g" ] || continue
  dir="$repo/${g//.//}/$a/$v"
  done_mark="$out/$a/.done-$v"
  [ -f "$done_mark" ] && [ -f "$dir/$a-$v.jar" ] && continue
  [ -f "$dir/$a-$v.aar" ] || mvn -q -B dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false >/dev/null
  rm -rf "$out/$a"; mkdir -p "$out/$a"
  unzip -q -o "$dir/$a-$v.aar" -d "$out/$a" 'classes.jar' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  if [ ! -f "$dir/$a-$v.jar" ]; then
    [ -f "$out/$a/classes.jar" ] || (cd "$out/$a" && mkdir -p empty && jar cf classes.jar -C empty .)
    mvn -q -B install:install-file -Dfile="$out/$a/classes.jar" -DgroupId="$g" -DartifactId="$a" -Dversion="$v" -Dpackaging=jar -DgeneratePom=false >/dev/null
  fi
  if [ -d "$out/$a/res" ]; then
    # aapt 1 rejects what aapt2 allows: <id name=..>, format on android: attrs, "@id/" before "@+id/".
    find "$out/$a/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g; s/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    find "$out/$a/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$a/AndroidManifest.xml" | head -1 > "$out/$a/package" || true
  touch "$done_mark"
done
