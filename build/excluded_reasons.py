"""Writes build/excluded.txt from the logs of build/update-excluded.sh: each left-out file with its first compile error."""
import re,sys
first={}
for i in range(1,41):
    try: lines=open(sys.argv[1]+f'/target/iter.{i}.log').read().splitlines()
    except: continue
    for k,line in enumerate(lines):
        m=re.search(r'target/src-main/([^:]+\.(?:kt|java)):(.*)',line)
        if not m: continue
        f='./'+m.group(1); msg=re.sub(r'^\[?[\d:,]+\]?\s*','',m.group(2)).strip()
        if f in first and first[f][1]: continue
        good=True
        if msg.startswith('cannot find symbol'):
            if k+1<len(lines) and 'symbol:' in lines[k+1]:
                msg='cannot find symbol '+re.sub(r'\s+',' ',lines[k+1].split('symbol:')[-1].strip())
                if k+2<len(lines) and 'location:' in lines[k+2]:
                    msg+=' in '+re.sub(r'\s+',' ',lines[k+2].split('location:')[-1].strip())
            else: good=False
        if f in first and not good: continue
        first[f]=(msg[:120],good)
out=["# Files of src/main/java left out of the build until they compile: path, then the reason: the first compile error, or a hand-written one (second copy: / can't compile:).",
     "# build/prepare.sh copies src/main/java less these files to target/src-main, which both compilers build."]
# Hand-written reasons (second copy: / can't compile: / library internals:) of files still left out are kept.
kept={}
try:
    for line in open(sys.argv[1]+'/target/excluded.prev'):
        p,_,why=line.rstrip('\n').partition('\t# ')
        if why.startswith(("second copy:","can't compile:","library internals:")): kept[p]=why
except OSError: pass
for f in sorted(first): out.append(f"{f}\t# {kept.get(f,first[f][0])}")
open(sys.argv[1]+'/build/excluded.txt','w').write('\n'.join(out)+'\n')
